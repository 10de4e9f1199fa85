package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.polygon.OwnedPolygon;

/**
 * Room DAO for the polygons table (one geojson outline per owner). Implemented by PolygonDaoImpl.
 */
public interface PolygonDao {
    OwnedPolygon getPolygonByOwnerId(String ownerId);

    long insertPolygon(OwnedPolygon polygon);

    void updatePolygon(OwnedPolygon polygon);

    void deleteAllPolygons();
}
