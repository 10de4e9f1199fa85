/*
 * Creates the work_sync_organization table during the Room upgrade from 77 to 78 and leaves all
 * existing data untouched. The Migration is a static anonymous subclass returned by getMigration
 * on the singleton INSTANCE.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// ! предыдущая версия должна быть 77
public final class Migration77To78 {

    public static final Migration77To78 INSTANCE = new Migration77To78();

    private static final Migration migration = new Migration(77, 78) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // IF NOT EXISTS makes the statement do nothing when the table is already present.
                // For fields and for tasks, the table holds a text id plus integer completed and
                // error columns, all NOT NULL with no defaults, so every insert must supply each
                // column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `work_sync_organization` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `organization_id` TEXT NOT NULL,\n" +
                        "                        `work_sync_fields_id` TEXT NOT NULL,\n" +
                        "                        `work_sync_fields_completed` INTEGER NOT NULL,\n" +
                        "                        `work_sync_fields_error` INTEGER NOT NULL,\n" +
                        "                        `work_sync_tasks_id` TEXT NOT NULL,\n" +
                        "                        `work_sync_tasks_completed` INTEGER NOT NULL,\n" +
                        "                        `work_sync_tasks_error` INTEGER NOT NULL\n" +
                        "                        )");

            } catch (SQLiteException e) {
                // SQLiteException must be caught before Exception because it is a subclass. Both
                // branches only print the trace and let migrate return normally.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Migration77To78() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
