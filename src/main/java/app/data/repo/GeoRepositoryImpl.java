/*
 * Keeps one polygon per owner id in the polygon DAO. Reads convert the stored geojson rings into
 * domain coordinates, and writes are an upsert keyed by owner id. Both save overloads end in the
 * same upsert.
 */
package app.data.repo;

import java.util.ArrayList;

import app.data.mapper.DataMappersKt;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.norroria.marker.TaskMarkerE;
import kotlin.collections.CollectionsKt;
import ru.ralvovia.agro.nsi.geojson.ArrayCoordinates;
import ru.ralvovia.agro.nsi.geojson.Coordinates;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.digitalagro.core.data.db.PolygonDao;
import ru.ralvovia.digitalagro.core.data.db.PolygonDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.polygon.OwnedPolygon;

public final class GeoRepositoryImpl implements TaskMarkerE {
    private final PolygonDao geoDao;

    /**
     * Removes every stored polygon; CacheCleaner calls this when wiping local data.
     */
    public void clear() {
        ((PolygonDaoImpl) this.geoDao).deleteAllPolygons();
    }

    public GeoRepositoryImpl(PolygonDao polygonDao) {
        this.geoDao = polygonDao;
    }

    @Override // app.norroria.marker.TaskMarkerE
    public PolygonDomain getPolygon(String ownerId) {
        OwnedPolygon polygonByOwnerId = ((PolygonDaoImpl) this.geoDao).getPolygonByOwnerId(ownerId);
        if (polygonByOwnerId == null) {
            return null;
        }
        // map the stored geojson rings to domain coordinates
        Iterable<ArrayCoordinates> rings = polygonByOwnerId.getPolygon().getCoordinates();
        ArrayList<ArrayCoordinatesDomain> ringList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
        for (ArrayCoordinates ring : rings) {
            Iterable<Coordinates> points = ring.getCoordinates();
            ArrayList<CoordinatesDomain> pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (Coordinates point : points) {
                pointList.add(new CoordinatesDomain(point.getX(), point.getY()));
            }
            ringList.add(new ArrayCoordinatesDomain(pointList));
        }
        // Only the rings are filled; the second constructor argument is left null.
        return new PolygonDomain(ringList, null, 2);
    }

    @Override // app.norroria.marker.TaskMarkerE
    public void savePolygon(String ownerId, Polygon polygon) {
        // Looks up the owner first: with no row it inserts a new one with id 0L; otherwise it
        // keeps the existing id and owner id and replaces only the polygon.
        OwnedPolygon polygonByOwnerId = ((PolygonDaoImpl) this.geoDao).getPolygonByOwnerId(ownerId);
        if (polygonByOwnerId == null) {
            ((PolygonDaoImpl) this.geoDao).insertPolygon(new OwnedPolygon(0L, ownerId, polygon));
        } else {
            ((PolygonDaoImpl) this.geoDao).updatePolygon(polygonByOwnerId.copy(polygonByOwnerId.getId(), polygonByOwnerId.getOwnerId(), polygon));
        }
    }

    @Override // app.norroria.marker.TaskMarkerE
    public void savePolygon(String ownerId, PolygonDomain polygonDomain) {
        // Converts the domain model back to geojson and reuses the upsert above.
        savePolygon(ownerId, DataMappersKt.toPolygon(polygonDomain));
    }
}
