/*
 * Upgrades the database from schema 91 to 92. It creates a table for inspection recommendations
 * and a table for their fertilizer lines, then drops field_inspection_reports. Each of the three
 * statements runs in its own try block, so a failing statement is logged through Timber and the
 * next one still runs. As a result, migrate does not throw on SQL errors.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Миграция для базы данных со схемой 91 до 92
 */
public final class Migration91To92 extends Migration {

    /**
     * Single shared instance, referenced from DatabaseMigrations.
     */
    public static final Migration91To92 INSTANCE = new Migration91To92();

    private Migration91To92() {
        // The version pair tells Room to run this step when it upgrades a database stored at
        // version 91 toward 92.
        super(91, 92);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Fails with an exception before any SQL runs if Room passes no database.
        Intrinsics.checkNotNullParameter(database, "database");

        try {
            // IF NOT EXISTS makes the statement harmless when the table is already present. Each
            // recommendation links to an inspection through the inspection_id text, and its date
            // range is stored as two integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_recommendations` (\n" +
                    "                    `id` TEXT NOT NULL PRIMARY KEY,\n" +
                    "                    `inspection_id` TEXT NOT NULL,\n" +
                    "                    `date_from` INTEGER NOT NULL,\n" +
                    "                    `date_to` INTEGER NOT NULL,\n" +
                    "                    `description` TEXT DEFAULT NULL\n" +
                    "                    )");
        } catch (SQLiteException e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        }

        try {
            // Each fertilizer row links to a recommendation through recommendation_id. Rates are
            // kept as text, while the unit, fertilizer and method are integer ids.
            database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_recommendation_fertilizers` (\n" +
                    "                    `id` TEXT NOT NULL PRIMARY KEY,\n" +
                    "                    `recommendation_id` TEXT NOT NULL,\n" +
                    "                    `fertilizer_rate` TEXT NOT NULL,\n" +
                    "                    `fertilizer_unit_id` INTEGER NOT NULL,\n" +
                    "                    `consumption_rate` TEXT DEFAULT NULL,\n" +
                    "                    `fertilizer_id` INTEGER NOT NULL,\n" +
                    "                    `method_id` INTEGER NOT NULL\n" +
                    "                    )");
        } catch (SQLiteException e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        }

        try {
            // If the table does not exist, SQLite raises an error here. It is caught and logged
            // through Timber only, with no stack trace printed.
            database.execSQL("DROP TABLE field_inspection_reports");
        } catch (SQLiteException e) {
            timber.log.Timber.e(e);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }

    }

}
