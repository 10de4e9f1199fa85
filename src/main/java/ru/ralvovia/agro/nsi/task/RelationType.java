package ru.ralvovia.agro.nsi.task;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.task.RelationType", values()).
 */
public enum RelationType {
    SUCCESSOR;

    public static RelationType[] allValues() {
        return values();
    }
}
