package ru.ralvovia.digitalagro.core.data.db;

/**
 * The Data Access Object for the Sync classes.
 */
public interface SyncDao {
}
