package ru.ralvovia.agro.nsi.report;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.report.NoteClass", values()).
 */
public enum NoteClass {
    // No source names a constant of this type, so none is declared: a value sent under it fails to decode.
}
