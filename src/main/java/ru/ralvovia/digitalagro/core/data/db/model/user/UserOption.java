/*
 * Stores an immutable key and value pair under its own id, and all three strings must be non-null.
 * Equality, hash and text form are value-based over id, key and value in that order. There is no
 * copy method, so a changed option has to be built anew through the constructor.
 */
package ru.ralvovia.digitalagro.core.data.db.model.user;

import kotlin.jvm.internal.Intrinsics;

public final class UserOption {
    private final String id;
    private final String key;
    private final String value;

    /**
     * Throws on the first null argument, checked in the order id, key, value.
     */
    public UserOption(String id, String key, String value) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserOption) {
                UserOption option = (UserOption)other;
                // Two options with the same key and value but different ids are not equal, because
                // id is compared as well.
                if (Intrinsics.areEqual(this.id, option.id) && Intrinsics.areEqual(this.key, option.key) && Intrinsics.areEqual(this.value, option.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.id;
        int valueHash = 0;
        int idHash;
        if (text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        text = this.key;
        int keyHash;
        if (text != null) {
            keyHash = text.hashCode();
        } else {
            keyHash = 0;
        }

        text = this.value;
        if (text != null) {
            valueHash = text.hashCode();
        }

        // With hashes 1, 2 and 3 for id, key and value the result is (2 + 31) * 31 + 3 = 1026.
        return (keyHash + idHash * 31) * 31 + valueHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserOption(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
