package app.domain.model.entity.task.inspection;

/** One value of a harmful-object answer, as MapperKt reads it. */
public final class HarmfulObjectValue {
    private final String name;
    private final String value;

    public HarmfulObjectValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
