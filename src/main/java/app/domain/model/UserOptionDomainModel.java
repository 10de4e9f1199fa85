/*
 * Immutable key/value option with an id. key and value are checked non-null in the constructor and
 * in copy. copy builds a new instance with all three values given, and copy$default lets a caller
 * replace only some fields by marking the others in a mask. Equality and hashing cover id, key and
 * value.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserOptionDomainModel {

    private final String id;
    private final String key;
    private final String value;

    public UserOptionDomainModel() {
        // Mask 7 blanks all three values, so a default-built option has an empty-string id, not a
        // null one.
        this(null, null, null, 7);
    }

    public UserOptionDomainModel(String id, String key, String value) {
        // The id may be null: options read back from the table get none (ModelMapper.toUserOptionDomain).
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.key = key;
        this.value = value;
    }

    /**
     * Bit 1 keeps the model's id, bit 2 its key and bit 4 its value, and each set bit discards the
     * matching argument. For example, copy$default(m, null, "k2", null, 5) keeps m's id and value
     * and takes the key "k2".
     */
    public static UserOptionDomainModel copy$default(UserOptionDomainModel model, String id, String key, String value, int mask) {
        if ((mask & 1) != 0) {
            id = model.id;
        }
        if ((mask & 2) != 0) {
            key = model.key;
        }
        if ((mask & 4) != 0) {
            value = model.value;
        }
        return model.copy(id, key, value);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns a fresh object and leaves this one unchanged; a null id passes through unchecked.
     */
    public final UserOptionDomainModel copy(String id, String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return new UserOptionDomainModel(id, key, value);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserOptionDomainModel)) {
                return false;
            }
            UserOptionDomainModel other = (UserOptionDomainModel) obj;
            if (!(Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.key, (Object) other.key) && Intrinsics.areEqual((Object) this.value, (Object) other.value))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null id counts as 0. With id null, key "a" (97) and value "b" (98), the hash is (0*31 +
     * 97)*31 + 98 = 3105.
     */
    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        String value = this.value;
        if (value != null) {
            lastHash = value.hashCode();
        }
        return result + lastHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserOptionDomainModel(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", value=");
        return builder.append(this.value).append(")").toString();
    }

    /**
     * Unlike copy$default's mask, a set bit here replaces the argument with the empty string
     * instead of an existing value.
     */
    public UserOptionDomainModel(String id, String key, String value, int mask) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : key, (mask & 4) != 0 ? "" : value);
    }
}
