/*
 * Kinds of field value; parse maps an exact, case-sensitive constant name to its value.
 */
package app.domain.model;

public enum FieldType {

    TEXT,
    NUMBER,
    NUMBERS,
    SELECT,
    MULTISELECT;

    public static FieldType parse(String value) {
        return Enum.valueOf(FieldType.class, value);
    }
}
