package ru.ralvovia.agro.nsi.task;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.task.AnswerType", values()).
 * The constants are those of the app's answer kinds (app.domain.model.FieldType).
 */
public enum AnswerType {
    TEXT,
    NUMBER,
    NUMBERS,
    SELECT,
    MULTISELECT
}
