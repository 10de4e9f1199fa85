package app.attrs.model.task.inspection;

/** One value of a harmful-object answer for display, as MapperKt builds it. */
public final class HarmfulObjectValuePresentation {
    private final String name;
    private final String value;

    public HarmfulObjectValuePresentation(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
