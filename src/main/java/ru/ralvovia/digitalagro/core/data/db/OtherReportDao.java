package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.report.OtherReport;

/**
 * Room DAO for the other_reports table. Implemented by OtherReportDaoImpl; GenericDao is the name its callers inject.
 */
public interface OtherReportDao {
    void insert(OtherReport obj);

    void insertReport(OtherReport obj);

    void deleteAllRows();

    void deleteRowsByOtherId(String otherId);

    void clearAll();

    void deleteByOtherId(String taskId);

    OtherReport getByOtherId(String otherId);

    OtherReport getById(String id);
}
