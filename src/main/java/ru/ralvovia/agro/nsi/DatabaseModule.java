package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.MessageSourceEnum", values()).
 */
public enum DatabaseModule {
    ASSIST
}
