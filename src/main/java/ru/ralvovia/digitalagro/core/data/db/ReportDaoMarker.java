package ru.ralvovia.digitalagro.core.data.db;

/**
 * The help-request DAO under the name AppDatabase.reportDaoMarker() and its callers use.
 */
public interface ReportDaoMarker extends HelpRequestDao {
}
