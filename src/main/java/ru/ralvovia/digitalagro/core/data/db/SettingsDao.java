/*
 * Contract for reading, inserting, counting and updating settings records.
 */
package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.Settings;

public interface SettingsDao {
    Settings get();

    void insert(Settings settings);

    long count();

    void update(Settings settings);
}
