/*
 * Stores and reads index images per account. Each image row is keyed by account, object type,
 * object id and moment, and can have a file row and a polygon; the polygon is kept in
 * GeoRepository under the image id as text. saveIndexImage turns an IndexImage into domain
 * coordinates and a file name and passes them to saveImageMetadata. saveImageMetadata updates or
 * inserts the row and then attaches the file and polygon, which getFieldImages joins back by image
 * id.
 */
package app.data.repo;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.mapper.DataMappersKt;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;
import app.domain.repository.GeoRepository;
import app.data.repo.IndexImageRepository;
import app.storage.IndexDirectory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.agro.data.index.IndexImageFile;
import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.geojson.ArrayCoordinates;
import ru.ralvovia.agro.nsi.geojson.Coordinates;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.digitalagro.core.data.db.IndexImageDao;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;

public final class IndexImageRepositoryImpl implements IndexImageRepository {

    @NotNull
    private final Context context;
    @NotNull
    private final IndexImageDao indexImageDao;
    @NotNull
    private final GeoRepository geoRepository;

    @NotNull
    @Override
    public List<IndexImageDomain> getFieldImages(@NotNull final String accountId, final long fieldId) {
        // Field images are looked up with object type "field" and the field id as decimal text, so
        // field 42 matches objectId "42".
        final List<IndexImage2> images = indexImageDao.findByObject(accountId, "field", String.valueOf(fieldId));
        final ArrayList<IndexImageDomain> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (IndexImage2 item : images) {
            final IndexImageDomain mappedItem = DataMappersKt.toIndexImageDomain(item);
            // Each image needs two more lookups, keyed by its id: this file row and, below, its
            // polygon. The value comes from the row, a null value becomes 0.0, and a missing file
            // leaves the path null.
            final ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile file = indexImageDao.findFileByImageId(item.getId());
            // only the file path and the polygon are replaced, the rest is kept from the mapped item
            result.add(mappedItem.copy(
                    mappedItem.getId(),
                    mappedItem.getObjectId(),
                    mappedItem.getObjectType(),
                    item.getValue() != null ? item.getValue() : 0.0,
                    mappedItem.getDate(),
                    file != null ? file.getFilePath() : null,
                    geoRepository.getPolygon(String.valueOf(item.getId()))));
        }
        return result;
    }

    /**
     * Works as an upsert by moment. A row that matches the account, type, object and moment is
     * reused, otherwise a new row is inserted, and any non-null file path and coordinates are then
     * attached to that image id. A null value leaves an existing row's value and creation date
     * unchanged. The lock is on the class object, so it serialises saves from every instance.
     */
    @Override
    public void saveImageMetadata(@NotNull final String accountId, @NotNull final String objectId, @NotNull final String objectType, final long moment, @Nullable final Double value, final long creationDate, @Nullable final PolygonDomain coordinates, @Nullable final String filePath) {
        // The field load (its NDVI statistics) and the index-image loads run side by side: the
        // look-up and the insert go together, or both insert the same moment.
        synchronized (IndexImageRepositoryImpl.class) {
        final IndexImage2 image = indexImageDao.findByMoment(accountId, objectType, objectId, moment);
        if (image != null) {
            if (value != null) {
                // only the value and the creation date are replaced
                indexImageDao.update(image.copy(image.getId(), image.getAccountId(), image.getObjectType(), image.getObjectId(), image.getMoment(), value, creationDate));
            }
            if (filePath != null) {
                saveImageFile(accountId, objectId, image.getId(), filePath);
            }
            if (coordinates != null) {
                // The polygon is saved on every call that brings coordinates, under the same key
                // that getFieldImages reads.
                geoRepository.savePolygon(String.valueOf(image.getId()), coordinates);
            }
        } else {
            // The row is built with id 0, and the id that insert returns is the one used for the
            // file and polygon.
            final long imageId = indexImageDao.insert(new IndexImage2(0L, accountId, objectType, objectId, moment, value, creationDate));
            if (filePath != null) {
                saveImageFile(accountId, objectId, imageId, filePath);
            }
            if (coordinates != null) {
                geoRepository.savePolygon(String.valueOf(imageId), coordinates);
            }
        }
        }
    }

    /**
     * Copies the polygon ring by ring and point by point into domain types, keeping latitude
     * before longitude. The image must carry a polygon, because it is read with no null check. The
     * built coordinates are never null, so saveImageMetadata always saves a polygon for this
     * image.
     */
    @Override
    public void saveIndexImage(@NotNull final String accountId, @NotNull final IndexImage indexImage) {
        final String objectId = indexImage.getObjectId();
        final String objectType = indexImage.getObjectType();
        final long moment = indexImage.getMoment();
        final Double value = indexImage.getValue();
        final long createDate = indexImage.getCreateDate();
        final Polygon polygon = indexImage.getCoordinates();
        final List<ArrayCoordinates> rings = polygon.getCoordinates();
        final ArrayList<ArrayCoordinatesDomain> ringDomains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
        for (ArrayCoordinates ring : rings) {
            final List<Coordinates> points = ring.getCoordinates();
            final ArrayList<CoordinatesDomain> pointDomains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (Coordinates point : points) {
                pointDomains.add(new CoordinatesDomain(point.getLatitude(), point.getLongitude()));
            }
            ringDomains.add(new ArrayCoordinatesDomain(pointDomains));
        }
        final PolygonDomain coordinates = new PolygonDomain(ringDomains, null, 2);
        final IndexImageFile imageFile = DataMappersKt.findAdaptiveImageFile(indexImage);
        FileInfoDto fileInfo;
        final String fileName;
        // When there is no adaptive file, or it has no file info, the name stays null and no file
        // row is written.
        if (imageFile != null && (fileInfo = imageFile.getFile()) != null) {
            fileName = DataMappersKt.getFileName(fileInfo);
        } else {
            fileName = null;
        }
        saveImageMetadata(
                accountId,
                objectId,
                objectType,
                moment,
                value,
                createDate,
                coordinates,
                fileName);
    }

    /**
     * Returns the latest field image for the field id, or null when there is none. Any exception
     * from the DAO or the mapper is caught and also yields null.
     */
    @Override
    @Nullable
    public IndexImageDomain findImageByField(@NotNull final String accountId, final long lastTaskFieldId) {
        IndexImageDomain result = null;
        final String objectId = String.valueOf(lastTaskFieldId);
        try {
            final IndexImage2 entity = indexImageDao.findLatest(accountId, "field", objectId);
            if (entity != null) {
                result = DataMappersKt.toIndexImageDomain(entity);
            }
        } catch (Exception e) {
            // a failed lookup yields no image
        }
        return result;
    }

    /**
     * Adds a file row only when the image has none yet, so a later, different path for the same
     * image is ignored. The path is made absolute under the account's index directory for the
     * object, so objectId must parse as a long. For example, "42" with "a.png" gives that
     * directory plus "a.png", while a non-numeric id throws NumberFormatException.
     */
    private void saveImageFile(@NotNull final String accountId, @NotNull final String objectId, final long imageId, @NotNull final String filePath) {
        if (indexImageDao.findFileByImageId(imageId) == null) {
            final ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile imageFile = new ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile(0L, imageId, new File(IndexDirectory.INSTANCE.getIndexDirectory(context, accountId, Long.parseLong(objectId)), filePath).getAbsolutePath());
            indexImageDao.insertFile(imageFile);
        }
    }

    public IndexImageRepositoryImpl(@NotNull final Context context, @NotNull final IndexImageDao indexImageDao, @NotNull final GeoRepository geoRepository) {
        this.context = context;
        this.indexImageDao = indexImageDao;
        this.geoRepository = geoRepository;
    }

    /**
     * The value returned is the DAO's last creation date for the account.
     */
    @Override
    public long countImages(@NotNull final String accountId) {
        return indexImageDao.getLastCreationDate(accountId);
    }

    /**
     * Deletes every image row and then every file row, with no account filter. Polygons kept in
     * GeoRepository are left in place.
     */
    @Override
    public void flushDatabase() {
        indexImageDao.deleteAll();
        indexImageDao.deleteAllFiles();
    }

    /**
     * Pairs the values of the first two rows that findRecent returns, with a null value becoming
     * 0.0, and gives null only when there are no rows. Values 0.61 and 0.55 give (0.61, 0.55), and
     * a single row of 0.7 gives (0.7, 0.0).
     */
    @Nullable
    @Override
    public Pair<Double, Double> getFieldValueRange(@NotNull String accountId, long fieldId) {
        Pair<Double, Double> range = null;
        List<IndexImage2> list = indexImageDao.findRecent(accountId, String.valueOf(fieldId), "field");
        if (!list.isEmpty()) {
            final Double firstValue = CollectionsKt.first(list).getValue();
            final Double secondValue = list.size() > 1 ? list.get(1).getValue() : null;
            range = new Pair<>(firstValue != null ? firstValue : 0.0,
                    secondValue != null ? secondValue : 0.0);
        }
        return range;
    }

    /**
     * Gives null for an unknown id. The file and polygon are not joined here.
     */
    @Nullable
    @Override
    public IndexImageDomain getImage(long id) {
        final IndexImage2 entity = indexImageDao.findById(id);
        return entity != null ? DataMappersKt.toIndexImageDomain(entity) : null;
    }
}
