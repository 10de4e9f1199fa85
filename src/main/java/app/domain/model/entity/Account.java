/*
 * Immutable record of an account holder's identity, name parts, contact details, position and
 * avatar address. All are strings stored once by the constructor and returned by getters with no
 * checks or defaults.
 */
package app.domain.model.entity;

/** An account holder as MapperKt reads it (names, contacts, position, avatar). */
public final class Account {
    private final String id;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String phone;
    private final String email;
    private final String position;
    /**
     * Kept as given. Nothing here checks that it is a valid address.
     */
    private final String avatarUrl;

    /**
     * Any argument may be null, and each is stored unchanged.
     */
    public Account(String id, String firstName, String lastName, String middleName, String phone, String email, String position, String avatarUrl) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.phone = phone;
        this.email = email;
        this.position = position;
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPosition() {
        return position;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
