package ru.ralvovia.digitalagro.core.data.db;

/**
 * Declares no methods, so callers need the concrete class to reach any operation.
 */
public interface IndexImageDao {
}
