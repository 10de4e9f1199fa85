package ru.ralvovia.digitalagro.core.data.db;

/**
 * The fields DAO under the name AppDatabase.databaseMarker() and its callers use.
 */
public interface DatabaseMarker extends FieldDao {
}
