package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.FieldPointLegendDataEnum", values()).
 */
public enum FieldPointLegendDataEnum {
    // No source names a constant of this type, so none is declared: a value sent under it fails to decode.
}
