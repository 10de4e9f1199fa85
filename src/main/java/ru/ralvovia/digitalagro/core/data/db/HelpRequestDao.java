package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.HelpRequest;

/**
 * Room DAO for the help_request table. Implemented by HelpRequestDaoImpl; ReportDaoMarker is the name its callers inject.
 */
public interface HelpRequestDao {
    HelpRequest findById(String id);

    void deleteAll();

    void delete(HelpRequest report);

    void insert(HelpRequest report);
}
