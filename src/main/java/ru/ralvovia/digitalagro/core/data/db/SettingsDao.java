package ru.ralvovia.digitalagro.core.data.db;

/**
 * Room DAO type for the settings table, implemented by SettingsDaoImpl.
 */
public interface SettingsDao {
}
