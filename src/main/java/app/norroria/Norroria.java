/*
 * Immutable value that pairs a task's common data with its list of work types, with equality, hash
 * and string form computed over both fields.
 */
package app.norroria;

import app.agro.mobile.data.model.task.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Norroria {

    private final Task common;
    private final List<TypeOfWork> typesOfWork;

    public Norroria(Task common, List<TypeOfWork> typesOfWork) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        this.common = common;
        this.typesOfWork = typesOfWork;
    }

    public final Task getCommon() {
        return this.common;
    }

    public final List<TypeOfWork> getTypesOfWork() {
        return this.typesOfWork;
    }

    /**
     * Identity is checked first. Otherwise both fields are compared with null-safe equals, and the
     * lists match only when they hold equal elements in the same order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Norroria) {
                Norroria norroria = (Norroria) other;
                if (Intrinsics.areEqual(this.common, norroria.common) && Intrinsics.areEqual(this.typesOfWork, norroria.typesOfWork)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * hash(common) + hash(typesOfWork). The list hash includes each TypeOfWork's
     * mutable selected flag, so toggling a selection changes this hash.
     */
    public int hashCode() {
        Task commonValue = this.common;
        int worksHash = 0;
        int result = (commonValue != null ? commonValue.hashCode() : 0) * 31;
        List works = this.typesOfWork;
        if (works != null) {
            worksHash = works.hashCode();
        }

        return result + worksHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Norroria(common=").append(this.common).append(", typesOfWork=").append(this.typesOfWork).append(")");
        return builder.toString();
    }

}
