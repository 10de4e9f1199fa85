/*
 * Holds a dictionary's id, name, code and description, fixed at construction and without getters;
 * arguments come as name then code, the reverse of DictionaryItemPresentation.
 */
package app.attrs.model;

/** A dictionary for display, as MapperKt builds it. */
public final class DictionaryPresentation {
    private final int id;
    private final String name;
    private final String code;
    private final String description;

    public DictionaryPresentation(int id, String name, String code, String description) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
    }
}
