/*
 * Contract for three linked tables. Fertilizer entries and reports point at a task by
 * fertilization_id, and entry reports point at a report by fertilization_report_id. In
 * FertilizationDaoImpl, each single write runs in its own transaction, and lookups by a null id
 * find nothing.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntry2;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntryReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationReport;

/**
 * Room DAO for fertilization entries, reports and report entries. Implemented by FertilizationDaoImpl; DbSource is the name its callers inject.
 */
public interface FertilizationDao {
    void insertEntry(FertilizationEntry2 entry);

    List<FertilizationEntry2> getEntriesByFertilizationId(String fertilizationId);

    boolean taskExists(String fertilizationId);

    void insertReport(FertilizationReport report);

    void updateReport(FertilizationReport report);

    FertilizationReport getReportById(String id);

    FertilizationReport getReportByFertilizationId(String fertilizationId);

    void insertEntryReport(FertilizationEntryReport entryReport);

    /**
     * Unlike insertEntryReport, this overwrites an entry report already stored with the same key
     * instead of throwing.
     */
    void upsertEntryReport(FertilizationEntryReport entryReport);

    FertilizationEntryReport getEntryReportById(String id);

    List<FertilizationEntryReport> getEntryReportsByReportId(String reportId);

    void deleteEntries(String fertilizationId);

    void deleteEntryReports(String fertilizationId);

    void deleteReports(String fertilizationId);

    void deleteFertilization(String fertilizationId);

    void deleteAllEntries();

    void deleteAllEntryReports();

    void deleteAllReports();

    /**
     * Empties all three tables, not just one task's rows.
     */
    void deleteAll();
}
