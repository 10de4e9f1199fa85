package ru.ralvovia.agro.nsi.report;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.report.Priority", values()).
 */
public enum Priority {
    NORMAL
}
