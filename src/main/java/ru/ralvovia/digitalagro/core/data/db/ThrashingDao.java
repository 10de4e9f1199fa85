/*
 * Declares insert, lookup and delete operations on thrashing_reports rows, keyed either by a
 * report's own id or by its thrashing id, plus clearing the whole table.
 */
package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport;

/**
 * Data access object для таблицы thrashing_reports
 */
public interface ThrashingDao {
    void deleteAll();

    void deleteReportsByThrashingId(String thrashingId);

    void insertReport(ThrashingReport report);

    void insertReportOnly(ThrashingReport report);

    void clearAllReports();

    void deleteByThrashingId(String thrashingId);

    ThrashingReport findReportById(String reportId);

    ThrashingReport findByThrashingId(String thrashingId);
}
