package ru.ralvovia.digitalagro.core.data.db;

/**
 * The users DAO under the name AppDatabase.norroriaDataMarker() and its callers use.
 */
public interface NorroriaDataMarker extends UserDao {
}
