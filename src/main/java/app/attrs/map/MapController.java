package app.attrs.map;

/** The map controller's polygon callbacks, as MapperKt.onPolygonEnabled$default calls them. */
public interface MapController {

    /** Told when drawing of a polygon is switched on or off. */
    interface PolygonCallback {
    }

    /** The callback that handles the switch, with the style to draw with (null for the default). */
    interface PolygonHandler extends PolygonCallback {
        void onPolygonEnabled(boolean enabled, PolygonStyle style);
    }
}
