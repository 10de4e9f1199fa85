package ru.ralvovia.agro.nsi.copy;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.copy.AddressType", values()).
 */
public enum AddressType {
    ACTUAL
}
