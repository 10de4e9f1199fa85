package ru.ralvovia.agro.weather.data;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.weather.data.Severity", values()).
 */
public enum Severity {
    // No source names a constant of this type, so none is declared: a value sent under it fails to decode.
    ;

    public static Severity[] allValues() {
        return values();
    }
}
