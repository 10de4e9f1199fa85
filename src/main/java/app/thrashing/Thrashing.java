/*
 * Immutable wrapper around a task's common data for a thrashing, with equality, hash and string
 * form all taken from that single task.
 */
package app.thrashing;

import app.agro.mobile.data.model.task.Task;

import kotlin.jvm.internal.Intrinsics;

public final class Thrashing {

    private final Task common;

    public Thrashing(Task common) {
        Intrinsics.checkNotNullParameter(common, "common");
        this.common = common;
    }

    public final Task getCommon() {
        return this.common;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Thrashing) {
                Thrashing thrashing = (Thrashing) other;
                if (Intrinsics.areEqual(this.common, thrashing.common)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The hash is the task's own hash, so a Thrashing hashes the same as its Task. The 0 case
     * cannot occur, because the constructor rejects null.
     */
    public int hashCode() {
        Task commonValue = this.common;
        return commonValue != null ? commonValue.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Thrashing(common=").append(this.common).append(")");
        return builder.toString();
    }
}
