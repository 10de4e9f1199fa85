package app.attrs.model;

/** An employee for display, as MapperKt builds it. */
public final class EmployeePresentation {
    private final String id;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final boolean selected;

    public EmployeePresentation(String id, String firstName, String lastName, String middleName, boolean selected) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.selected = selected;
    }

    /** Each set bit of mask leaves the matching argument at its default (16 not selected). */
    public EmployeePresentation(String id, String firstName, String lastName, String middleName, boolean selected,
            int mask) {
        this(id, firstName, lastName, middleName, (mask & 16) != 0 ? false : selected);
    }
}
