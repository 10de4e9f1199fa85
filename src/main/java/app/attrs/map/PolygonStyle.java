package app.attrs.map;

/** How a map polygon is drawn once enabled (MapperKt.onPolygonEnabled$default passes it through). */
public enum PolygonStyle {
    DEFAULT,
    SELECTED
}
