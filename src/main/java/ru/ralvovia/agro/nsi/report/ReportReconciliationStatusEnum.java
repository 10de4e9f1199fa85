package ru.ralvovia.agro.nsi.report;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.report.ReportReconciliationStatusEnum", values()).
 */
public enum ReportReconciliationStatusEnum {
    REVIEW
}
