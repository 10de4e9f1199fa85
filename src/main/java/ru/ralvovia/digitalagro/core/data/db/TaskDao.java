package ru.ralvovia.digitalagro.core.data.db;

/**
 * Declares no operations, so the object from taskDao() offers nothing callable.
 */
public interface TaskDao {
}
