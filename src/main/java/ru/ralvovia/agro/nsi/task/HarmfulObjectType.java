package ru.ralvovia.agro.nsi.task;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.task.HarmfulObjectType", values()).
 */
public enum HarmfulObjectType {
    NONE
}
