package app.domain.repository;

import app.geometry.PolygonDomain;
import ru.ralvovia.agro.nsi.geojson.Polygon;

/**
 * Field outlines (implemented by app.data.repo.GeoRepositoryImpl). The other GeoRepository names
 * and TaskMarkerE stand for this one.
 */
public interface GeoRepository {
    void clear();

    PolygonDomain getPolygon(String ownerId);

    void savePolygon(String ownerId, Polygon polygon);

    void savePolygon(String ownerId, PolygonDomain polygonDomain);
}
