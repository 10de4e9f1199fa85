package ru.ralvovia.digitalagro.core.data.db;

/**
 * Маркерный интерфейс.
 */
public interface DbSource extends FertilizationDao {
}
