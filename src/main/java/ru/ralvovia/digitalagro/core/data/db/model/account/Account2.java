/*
 * Immutable value holding an account's id, type and name, with equality, hashing and text all
 * built from those three fields. The constructor rejects a null id or name, while type may be
 * null.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class Account2 {
    private final String id;

    private final String type;

    private final String name;

    public Account2(String id, String type, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise every field must match under null-safe
        // comparison, so two accounts that both have a null type are equal when their ids and
        // names match.
        if (this != other) {
            if (other instanceof Account2) {
                Account2 that = (Account2)other;
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.type, (Object) that.type) && Intrinsics.areEqual((Object) this.name, (Object) that.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order as (id*31 + type)*31 + name, with null counting as 0.
     * For example, id "a", type null and name "b" give (97*31 + 0)*31 + 98 = 93315. It uses the
     * same fields as equals, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int nameHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        int result = hash * 31;
        value = this.type;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.name;
        if (value != null) {
            nameHash = value.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        // Produces Account(id=..., type=..., name=...), and a null type prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("Account(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
