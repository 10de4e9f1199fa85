/*
 * Declares the storage operations for sync sessions and sync objects: inserting and clearing each
 * table, updating an object, and looking objects up by id, by type together with session and
 * completion flags, or within one session by object code or organization.
 */
package ru.ralvovia.digitalagro.core.data.db;

import app.domain.model.SyncObjectType;
import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.SyncSession;

/**
 * The Data Access Object for the Sync classes.
 */
public interface SyncDao {
    void insertSession(SyncSession session);

    void clearSessions();

    void insertObject(SyncObject object);

    void updateObject(SyncObject object);

    void clearObjects();

    List<SyncObject> findObjectsByTypeAndCompleted(SyncObjectType objectType, int initial, int completed);

    SyncObject findObjectById(String idSync);

    SyncObject findUnassignedObject(String idSync, SyncObjectType objectType, String objectCode);

    SyncObject findObjectByOrganization(String idSync, SyncObjectType objectType, String organizationID);
}
