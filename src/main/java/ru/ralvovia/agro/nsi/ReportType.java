package ru.ralvovia.agro.nsi;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.ReportType", values()).
 */
public enum ReportType {
    INSPECTION
}
