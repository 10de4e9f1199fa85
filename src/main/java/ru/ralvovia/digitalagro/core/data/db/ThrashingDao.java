package ru.ralvovia.digitalagro.core.data.db;

/**
 * Data access object для таблицы thrashing_reports
 */
public interface ThrashingDao {
}
