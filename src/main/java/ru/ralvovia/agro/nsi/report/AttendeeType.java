package ru.ralvovia.agro.nsi.report;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.report.AttendeeType", values()).
 */
public enum AttendeeType {
    CUSTOMER
}
