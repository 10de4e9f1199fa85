package app.domain.model.entity;

/** A dictionary entry as MapperKt reads and builds it. */
public final class DictionaryItem {
    private final int id;
    private final String code;
    private final String name;

    public DictionaryItem(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    /** Each set bit of mask leaves the matching argument (2 code, 4 name) null. */
    public DictionaryItem(int id, String code, String name, int mask) {
        this(id, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : name);
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
