package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.FieldStatusEnum", values()).
 */
public enum FieldStatusEnum {
    WORKING
}
