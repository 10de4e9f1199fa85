/*
 * Holds twelve display values of a field, fixed at construction and exposed through no getters.
 * The outline, center point, sowing and location pair are kept as the objects passed in. The
 * masked constructor defaults only selected before delegating to the full one.
 */
package app.attrs.model.field;

import kotlin.Pair;
import app.attrs.model.geometry.CoordinatesPresentation;
import app.attrs.model.geometry.PolygonPresentation;

/** A field for display, as MapperKt builds it. */
public final class FieldPresentation {
    private final long id;
    private final String name;
    private final String number;
    private final double area;
    private final PolygonPresentation polygon;
    private final CoordinatesPresentation center;
    private final String description;
    private final SowingPresentation sowing;
    private final String comment;
    private final boolean active;
    /**
     * A kotlin Pair of two boxed Doubles, kept apart from the center point.
     */
    private final Pair<Double, Double> location;
    private final boolean selected;

    public FieldPresentation(long id, String name, String number, double area, PolygonPresentation polygon, CoordinatesPresentation center, String description, SowingPresentation sowing, String comment, boolean active, Pair<Double, Double> location, boolean selected) {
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
        this.selected = selected;
    }

    /** Each set bit of mask leaves the matching argument at its default (2048 not selected). */
    public FieldPresentation(long id, String name, String number, double area, PolygonPresentation polygon,
            CoordinatesPresentation center, String description, SowingPresentation sowing, String comment,
            boolean active, Pair<Double, Double> location, boolean selected, int mask) {
        // Only bit 2048 is read: masks 2048 and 2049 both give selected false, and any mask
        // without that bit keeps the passed value.
        this(id, name, number, area, polygon, center, description, sowing, comment, active, location,
                (mask & 2048) != 0 ? false : selected);
    }
}
