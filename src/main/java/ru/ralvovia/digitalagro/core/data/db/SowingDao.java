/*
 * Declares the storage operations on sowing tasks and sowing reports: bulk clears, deletes by id
 * or sowing id, inserts, lookups, a count and an existence check by id, a task update and a report
 * replacement.
 */
package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingReport;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask;

/**
 * Room DAO for sowing_tasks and sowing_reports. Implemented by SowingDaoImpl; DaoMarker is the name its callers inject.
 */
public interface SowingDao {
    void clearAll();

    void deleteTaskById(String id);

    void deleteReportsBySowingId(String sowingId);

    /**
     * Takes a task id; what it removes beyond the task is left to the implementing class.
     */
    void deleteTaskWithReports(String taskId);

    void deleteAllTasks();

    void deleteAllReports();

    void insertTask(SowingTask task);

    void insertReport(SowingReport report);

    long countTasksById(String id);

    SowingReport getReportBySowingId(String sowingId);

    SowingReport getReportById(String id);

    SowingTask getTaskById(String id);

    void replaceReport(SowingReport report);

    boolean taskExists(String id);

    void updateTask(SowingTask task);
}
