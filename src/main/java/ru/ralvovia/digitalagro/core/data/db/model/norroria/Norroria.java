/*
 * Pairs an id with a typesOfWork string in an immutable value object. Its equality, hash and text
 * form cover both fields. The constructor and copy each throw on a null for either field.
 * copy$default picks each field from the argument or from an existing instance by mask bit, then
 * defers to copy.
 */
package ru.ralvovia.digitalagro.core.data.db.model.norroria;

import kotlin.jvm.internal.Intrinsics;

public final class Norroria {
    private final String id;
    private final String typesOfWork;

    public Norroria(String id, String typesOfWork) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(typesOfWork, "typesOfWork");
        this.id = id;
        this.typesOfWork = typesOfWork;
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static Norroria copy$default(Norroria source, String id, String typesOfWork, int mask) {
        // Bit 1 selects id and bit 2 selects typesOfWork. Mask 3 reproduces source's values in a
        // new object, and mask 0 uses only the arguments.
        if((mask & 1) != 0) {
            id = source.id;
        }

        if((mask & 2) != 0) {
            typesOfWork = source.typesOfWork;
        }

        // copy still null-checks the merged values, so a null argument survives only when its bit
        // replaces it.
        return source.copy(id, typesOfWork);
    }

    public final String getId() {
        return this.id;
    }

    public final Norroria copy(String id, String typesOfWork) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(typesOfWork, "typesOfWork");
        return new Norroria(id, typesOfWork);
    }

    public final String getTypesOfWork() {
        return this.typesOfWork;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Norroria) {
                Norroria norroria = (Norroria)other;
                // Both fields must match, compared null-safely. An object of another class,
                // NorroriaReport included, fails the instanceof test even with the same id.
                if(Intrinsics.areEqual(this.id, norroria.id) && Intrinsics.areEqual(this.typesOfWork, norroria.typesOfWork)) {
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
        int typesHash = 0;
        int idHash;
        if(text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        text = this.typesOfWork;
        if(text != null) {
            typesHash = text.hashCode();
        }

        // With an id hash of 2 and a typesOfWork hash of 5 the result is 2 * 31 + 5 = 67.
        return idHash * 31 + typesHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Norroria(id=");
        builder.append(this.id);
        builder.append(", typesOfWork=");
        builder.append(this.typesOfWork);
        builder.append(")");
        return builder.toString();
    }
}
