package app.attrs.model.geometry;

import java.util.List;

/** An outline for display, as MapperKt builds it. */
public final class PolygonPresentation {
    private final List<RingPresentation> rings;

    public PolygonPresentation(List<RingPresentation> rings) {
        this.rings = rings;
    }
}
