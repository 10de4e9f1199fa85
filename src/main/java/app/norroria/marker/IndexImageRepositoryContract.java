package app.norroria.marker;

import java.util.List;

import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;
import kotlin.Pair;
import ru.ralvovia.agro.data.index.IndexImage;

/**
 * Vegetation-index images stored on the device (implemented by
 * app.data.repo.IndexImageRepositoryImpl). The other index-image repository names and TaskMarkerG
 * stand for this one.
 */
public interface IndexImageRepositoryContract {
    List<IndexImageDomain> getFieldImages(String accountId, long fieldId);

    void saveImageMetadata(String accountId, String objectId, String objectType, long moment, Double value, long creationDate, PolygonDomain coordinates, String filePath);

    void saveIndexImage(String accountId, IndexImage indexImage);

    IndexImageDomain findImageByField(String accountId, long lastTaskFieldId);

    long countImages(String accountId);

    void flushDatabase();

    Pair<Double, Double> getFieldValueRange(String accountId, long fieldId);

    IndexImageDomain getImage(long id);
}
