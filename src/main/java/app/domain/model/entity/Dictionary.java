/*
 * Immutable dictionary descriptor: an int id plus name, code and description strings, stored as
 * given and read through getters.
 */
package app.domain.model.entity;

/** A dictionary as MapperKt reads it. */
public final class Dictionary {
    /**
     * Unlike Account and Employee, the id here is an int, not a string.
     */
    private final int id;
    private final String name;
    private final String code;
    private final String description;

    public Dictionary(int id, String name, String code, String description) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
