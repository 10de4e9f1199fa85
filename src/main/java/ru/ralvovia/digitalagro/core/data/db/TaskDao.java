package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.model.field.Field2;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskFilter;

/**
 * The task table: tasks, their fields (task_fields) and the task filter (task_filter).
 */
public interface TaskDao {
    /** Inserts the row of `tasks`, replacing a row with the same id. */
    void insertTask(Task task);

    Task getTaskById(String id);

    List<Task> getAllTasks();

    void deleteTask(String id);

    /** Inserts the row of `task_fields`, replacing a row with the same id. */
    void insertTaskField(TaskField taskField);

    List<TaskField> getTaskFields(String taskId);

    List<TaskField> getTaskFieldsByField(long fieldId);

    TaskField getTaskFieldById(String id);

    void deleteTaskFields(String taskId);

    /** Inserts the row of `task_filter`, replacing a row with the same id. */
    void insertTaskFilter(TaskFilter filter);

    void deleteTaskFilters();

    /** The saved row of `task_filter`, or null when none was saved. */
    TaskFilter getTaskFilter();

    List<Task> getTasksByAccountOrdered(String accountId);

    void deleteTasks(List<Task> tasks);

    void clearTasks();

    void clearTaskFields();

    void clearTaskPhotos();

    void clearSendReportPhotoResults();

    void clearTaskFilters();

    /** The row of `fields` a task field points at, or null when that field is not stored. */
    Field2 getFieldById(long fieldId);

    /** The `polygons` rows, where a field's outline is kept under the field id. */
    PolygonDao polygonDao();

    /** The inspection tables (points, point reports, answers). */
    InspectionDao inspectionDao();
}
