/*
 * Maps task photo rows from the DAO into PhotoDomain objects and writes domain photos back as
 * entities, with ModelMapper converting in both directions. Three getters each fetch rows by one
 * key (photo id, point id or task id) and map them in DAO order. savePointPhotos brings the stored
 * photos of one point in line with a given list by deleting, inserting and updating rows.
 * insertNewPhotos only inserts photos that have no id yet. Photos without an id get a random UUID
 * and the current date before they are mapped and inserted.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.domain.model.PhotoDomain;
import app.domain.repository.PhotoStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.TaskPhotoDao;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;

/**
 * Every method casts taskDao to TaskPhotoDao. The injected DAO must therefore be a TaskPhotoDao, or each
 * call fails with ClassCastException.
 */
public final class PhotoRepository implements PhotoStore {
    private final TaskDao taskDao;
    private final ModelMapper mapper;

    public PhotoRepository(TaskDao taskDao, ModelMapper mapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskDao, "taskDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.taskDao = taskDao;
        this.mapper = mapper;
    }

    public List<PhotoDomain> getPhotosById(long id) {
        Iterable photos = ((TaskPhotoDao) taskDao).getPhotosById(id);
        // If the DAO result is a Collection, its size sets the list's starting capacity; otherwise
        // the capacity is 10. Each row becomes one PhotoDomain, so the result has one entry per
        // row.
        List<PhotoDomain> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object o : photos) {
            TaskPhoto it = (TaskPhoto) o;
            result.add(mapper.toPhotoDomain(it));
        }
        return result;
    }

    public List<PhotoDomain> getPhotosByPointId(String pointId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointId, "pointId");
        List photos = ((TaskPhotoDao) taskDao).getPhotosByPointId(pointId);
        List<PhotoDomain> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object o : photos) {
            TaskPhoto it = (TaskPhoto) o;
            result.add(mapper.toPhotoDomain(it));
        }
        return result;
    }

    public void savePointPhotos(String pointReportId, long fieldId, String taskId, List<PhotoDomain> photos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointReportId, "pointReportId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskId, "taskId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photos, "photos");
        // The stored photos are read once, before any change, and this single snapshot drives both
        // the deletion pass and the delete-all branch.
        List currentPhotos = ((TaskPhotoDao) taskDao).getPhotosByPointId(pointReportId);
        // An empty list means the point keeps no photos, so every stored row is deleted.
        // Otherwise, say rows A and B are stored and the list holds A plus one photo with a blank
        // id: B is deleted, A is updated and the blank one is inserted under a new UUID.
        if (!photos.isEmpty()) {
            // delete stored photos whose id is no longer in the given list
            for (Object o : currentPhotos) {
                TaskPhoto photo = (TaskPhoto) o;
                boolean kept = false;
                for (PhotoDomain item : photos) {
                    // areEqual compares ids with null-safe equality, so a null id on either side
                    // does not throw.
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) item.getId(), (Object) photo.getId())) {
                        kept = true;
                        break;
                    }
                }
                if (!kept) {
                    ((TaskPhotoDao) taskDao).deletePhoto(photo);
                }
            }
            for (Object o : photos) {
                PhotoDomain photo = (PhotoDomain) o;
                // A blank id marks a new photo. It gets a random UUID, the task id, the boxed
                // field id, the point report id and the current date before insertion. Any other
                // id is taken as an existing row and updated.
                if (kotlin.text.StringsKt.isBlank(photo.getId())) {
                    ((TaskPhotoDao) taskDao).insertPhoto(mapper.toTaskPhotoEntity(PhotoDomain.copyWithDefaults(photo, java.util.UUID.randomUUID().toString(), null, taskId, null, Long.valueOf(fieldId), pointReportId, null, new Date(), 74)));
                } else {
                    ((TaskPhotoDao) taskDao).updatePhoto(mapper.toTaskPhotoEntity(photo));
                }
            }
        } else {
            ((TaskPhotoDao) taskDao).deletePhotos(currentPhotos);
        }
    }

    public void insertNewPhotos(List<PhotoDomain> photos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photos, "photos");
        for (Object o : photos) {
            PhotoDomain photo = (PhotoDomain) o;
            // Only photos with a blank id are inserted, each with a fresh UUID and the current
            // date. Photos that already have an id are skipped, not updated.
            if (kotlin.text.StringsKt.isBlank(photo.getId())) {
                ((TaskPhotoDao) taskDao).insertPhoto(mapper.toTaskPhotoEntity(PhotoDomain.copyWithDefaults(photo, java.util.UUID.randomUUID().toString(), null, null, null, null, null, null, new Date(), 126)));
            }
        }
    }

    public List<PhotoDomain> getPhotosByTaskId(String taskId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskId, "taskId");
        Iterable photos = ((TaskPhotoDao) taskDao).getPhotosByTaskId(taskId);
        List<PhotoDomain> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object o : photos) {
            TaskPhoto it = (TaskPhoto) o;
            result.add(mapper.toPhotoDomain(it));
        }
        return result;
    }
}
