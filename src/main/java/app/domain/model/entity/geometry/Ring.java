package app.domain.model.entity.geometry;

import java.util.List;

/** One ring of an outline, as MapperKt reads it. */
public final class Ring {
    private final List<Coordinates> points;

    public Ring(List<Coordinates> points) {
        this.points = points;
    }

    public List<Coordinates> getPoints() {
        return points;
    }
}
