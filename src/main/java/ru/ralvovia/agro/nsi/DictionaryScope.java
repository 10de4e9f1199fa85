package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.DictionaryScope", values()).
 */
public enum DictionaryScope {
    ORDINARY
}
