/*
 * Keeps a field's id, name and optional center as a value compared by all three; the no-argument
 * constructor gives id 0, an empty name and no center.
 */
package app.data.field;

import m.a.a.d.m.geometry.Coordinates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Поле без больших данных: только идентификатор, название и центр.
 */
public final class FieldShort {
    private final long id;
    private final String name;
    private final Coordinates center;

    public final Coordinates getCenter() {
        return this.center;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldShort) {
                FieldShort field = (FieldShort) other;
                // Equal only if id, name and center all match; a null center matches only another
                // null center.
                if (this.id == field.id && Intrinsics.areEqual((Object) this.name, (Object) field.name) && Intrinsics.areEqual(this.center, field.center)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.id;
        int idHash = (int) (id ^ id >>> 32);
        String name = this.name;
        // Uses the 31-multiplier scheme over the same fields as equals, so equal instances hash
        // alike.
        int result = (idHash * 31 + (name != null ? name.hashCode() : 0)) * 31;
        Coordinates center = this.center;
        return result + (center != null ? center.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldShort(id=");
        builder.append(this.id).append(", name=").append(this.name).append(", center=").append(this.center).append(")");
        return builder.toString();
    }

    /**
     * name must not be null, while center may be.
     */
    public FieldShort(long id, String name, Coordinates center) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.center = center;
    }

    public FieldShort() {
        this(0L, "", null);
    }
}
