package ru.ralvovia.agro.nsi.copy;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.copy.ContactType", values()).
 */
public enum ContactType {
    PHONE
}
