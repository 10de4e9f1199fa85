package app.attrs.model.geometry;

import java.util.List;

/** One ring of an outline for display, as MapperKt builds it. */
public final class RingPresentation {
    private final List<CoordinatesPresentation> points;

    public RingPresentation(List<CoordinatesPresentation> points) {
        this.points = points;
    }
}
