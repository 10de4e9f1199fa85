/*
 * Declares storage for tillage tasks and their reports, keyed by String ids, with reports also
 * found and deleted by the norroria id they belong to.
 */
package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.norroria.Norroria;
import ru.ralvovia.digitalagro.core.data.db.model.norroria.NorroriaReport;

/**
 * Room DAO for tillage ("norroria") tasks and reports: norroria_tasks and norroria_reports. Implemented by NorroriaDaoImpl.
 */
public interface NorroriaDao {
    void insertTask(Norroria task);

    void updateTask(Norroria task);

    Norroria getTaskById(String id);

    boolean hasTask(String id);

    void insertReport(NorroriaReport report);

    /**
     * Both report writes take the same type; the one shown implementation runs insertReport as
     * INSERT OR ABORT and upsertReport as INSERT OR REPLACE.
     */
    void upsertReport(NorroriaReport report);

    NorroriaReport getReportById(String id);

    NorroriaReport getReportByNorroriaId(String norroriaId);

    void deleteTask(String id);

    void deleteReports(String norroriaId);

    void deleteNorroria(String taskId);

    void deleteAllTasks();

    void deleteAllReports();

    void deleteAll();
}
