/*
 * Carries one field's identity, outline, center, sowing and status as values set once in the
 * constructor and returned as stored, with no checks, so any reference argument may be null.
 */
package app.domain.model.entity.field;

import kotlin.Pair;
import app.domain.model.entity.geometry.Coordinates;
import app.domain.model.entity.geometry.Polygon;

/** A field as MapperKt reads it. */
public final class Field {
    private final long id;
    private final String name;
    private final String number;
    private final double area;
    private final Polygon polygon;
    private final Coordinates center;
    private final String description;
    private final Sowing sowing;
    private final String comment;
    private final boolean active;
    /**
     * A plain pair of boxed doubles, separate from center; nothing here ties the two together or
     * says which coordinate each component holds.
     */
    private final Pair<Double, Double> location;

    /**
     * Arguments are taken strictly by position, and name, number, description and comment are all
     * Strings, so swapping two of them compiles and goes unnoticed.
     */
    public Field(long id, String name, String number, double area, Polygon polygon, Coordinates center, String description, Sowing sowing, String comment, boolean active, Pair<Double, Double> location) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.area = area;
        this.polygon = polygon;
        this.center = center;
        this.description = description;
        this.sowing = sowing;
        this.comment = comment;
        this.active = active;
        this.location = location;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getArea() {
        return area;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public Coordinates getCenter() {
        return center;
    }

    public String getDescription() {
        return description;
    }

    public Sowing getSowing() {
        return sowing;
    }

    public String getComment() {
        return comment;
    }

    public boolean isActive() {
        return active;
    }

    public Pair<Double, Double> getLocation() {
        return location;
    }
}
