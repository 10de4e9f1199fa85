package ru.ralvovia.digitalagro.core.data.db;

/**
 * Room DAO type for the release_notes table, implemented by ReleaseNoteDaoImpl.
 */
public interface ReleaseNoteDao {
}
