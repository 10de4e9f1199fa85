package app.attrs.model;

/** A dictionary entry for display, as MapperKt builds and reads it. */
public final class DictionaryItemPresentation {
    private final int id;
    private final String code;
    private final String name;
    private final boolean selected;

    public DictionaryItemPresentation(int id, String code, String name, boolean selected) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    /** Each set bit of mask leaves the matching argument at its default (8 not selected). */
    public DictionaryItemPresentation(int id, String code, String name, boolean selected, int mask) {
        this(id, code, name, (mask & 8) != 0 ? false : selected);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
