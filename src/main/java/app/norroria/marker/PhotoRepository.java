package app.norroria.marker;

import java.util.List;

import app.domain.model.PhotoDomain;

/**
 * Task and inspection-point photos (implemented by app.data.repo.PhotoRepository). The other photo
 * repository names and TaskMarkerJ stand for this one.
 */
public interface PhotoRepository {
    List<PhotoDomain> getPhotosById(long id);

    List<PhotoDomain> getPhotosByPointId(String pointId);

    void savePointPhotos(String pointReportId, long fieldId, String taskId, List<PhotoDomain> photos);

    void insertNewPhotos(List<PhotoDomain> photos);

    List<PhotoDomain> getPhotosByTaskId(String taskId);
}
