package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;

/**
 * The task_photos part of the task DAO. TaskDaoImpl implements it next to TaskDao, so a TaskDao can be cast to it.
 */
public interface TaskPhotoDao {
    List<TaskPhoto> getPhotosById(long fieldId);

    List<TaskPhoto> getPhotosByPointId(String pointId);

    List<TaskPhoto> getPhotosByTaskId(String taskId);

    void insertPhoto(TaskPhoto photo);

    void updatePhoto(TaskPhoto photo);

    void deletePhoto(TaskPhoto photo);

    void deletePhotos(List<TaskPhoto> photos);
}
