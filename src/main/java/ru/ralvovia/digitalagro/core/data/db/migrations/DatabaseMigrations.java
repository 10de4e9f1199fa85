/*
 * Collects the Room schema migrations for versions 74 through 93 into one shared array, which
 * callers get from the singleton through getMigrations. Steps 74 to 89 are taken from holder
 * objects through getMigration. Steps 89 to 93 are Migration subclasses used directly.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import androidx.room.migration.Migration;

/**
 * Миграции БД
 */
public final class DatabaseMigrations {

    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

    /**
     * Each entry moves the schema up exactly one version, so together they form a chain from 74 to
     * 93. A missing step would leave databases at that version with no upgrade path.
     */
    private static final Migration[] MIGRATIONS = {
            Migration74To75.INSTANCE.getMigration(),
            Migration75To76.INSTANCE.getMigration(),
            Migration76To77.INSTANCE.getMigration(),
            Migration77To78.INSTANCE.getMigration(),
            Migration78To79.INSTANCE.getMigration(),
            Migration79To80.INSTANCE.getMigration(),
            Migration80To81.INSTANCE.getMigration(),
            Migration81To82.INSTANCE.getMigration(),
            Migration82To83.INSTANCE.getMigration(),
            Migration83To84.INSTANCE.getMigration(),
            Migration84To85.INSTANCE.getMigration(),
            Migration85To86.INSTANCE.getMigration(),
            Migration86To87.INSTANCE.getMigration(),
            Migration87To88.INSTANCE.getMigration(),
            Migration88To89.INSTANCE.getMigration(),
            Migration89To90.INSTANCE,
            Migration90To91.INSTANCE,
            Migration91To92.INSTANCE,
            Migration92To93.INSTANCE
    };

    /**
     * Returns the same array object on every call rather than a copy, so a change made by one
     * caller is seen by all later callers.
     */
    public final Migration[] getMigrations() {
        return MIGRATIONS;
    }

    private DatabaseMigrations() {

    }

}
