package ru.ralvovia.agro.nsi.task.inspection;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", values()).
 */
public enum CropCondition {
    GOOD,
    AVERAGE;

    public static CropCondition[] allValues() {
        return values();
    }
}
