/*
 * Holds ten display values of an account, all set once by the constructors, with no getters in
 * this class. The masked constructor fills in defaults for flagged arguments and then delegates,
 * so only type and selected can be defaulted.
 */
package app.attrs.model;

/** An account for display, as MapperKt builds it. */
public final class AccountPresentation {
    private final String id;
    private final String type;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String phone;
    private final String email;
    private final boolean selected;
    private final String position;
    private final String avatarUrl;

    public AccountPresentation(String id, String type, String firstName, String lastName, String middleName, String phone, String email, boolean selected, String position, String avatarUrl) {
        this.id = id;
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.phone = phone;
        this.email = email;
        this.selected = selected;
        this.position = position;
        this.avatarUrl = avatarUrl;
    }

    /** Each set bit of mask leaves the matching argument at its default (2 type null, 128 not selected). */
    public AccountPresentation(String id, String type, String firstName, String lastName, String middleName,
            String phone, String email, boolean selected, String position, String avatarUrl, int mask) {
        // Other bits are ignored: mask 130 (128 + 2) gives a null type and selected false, while
        // mask 1 changes nothing.
        this(id, (mask & 2) != 0 ? null : type, firstName, lastName, middleName, phone, email,
                (mask & 128) != 0 ? false : selected, position, avatarUrl);
    }
}
