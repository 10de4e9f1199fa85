package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;

/**
 * Declares no operations, so the object from taskDao() offers nothing callable.
 */
public interface TaskDao {
    List<Task> getTasksByAccountOrdered(String accountId);

    void deleteTasks(List<Task> tasks);

    void clearTasks();

    void clearTaskFields();

    void clearTaskPhotos();

    void clearSendReportPhotoResults();

    void clearTaskFilters();
}
