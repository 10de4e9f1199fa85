package app.domain.model.entity.geometry;

import java.util.List;

/** A field outline of rings, as MapperKt reads it. */
public final class Polygon {
    private final List<Ring> rings;

    public Polygon(List<Ring> rings) {
        this.rings = rings;
    }

    public List<Ring> getRings() {
        return rings;
    }
}
