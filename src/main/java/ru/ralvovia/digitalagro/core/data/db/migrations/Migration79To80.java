/*
 * Replaces the work_sync_organization table with two new sync tables during the Room upgrade from
 * 79 to 80. The old table is dropped first, then sync_session and sync_object are created, each
 * step in its own try block so a failure in one does not stop the next. No data is carried over
 * from the dropped table.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 79
public final class Migration79To80 {

    public static final Migration79To80 INSTANCE = new Migration79To80();

    private static final Migration migration = new Migration(79, 80) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // удаляем таблицу работы с рабочей организации
            try {
                // The DROP has no IF EXISTS, so it throws when the table is absent. That error is
                // only printed, not sent to Timber as in the later blocks, and table creation
                // still follows.
                database.execSQL("DROP TABLE work_sync_organization");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // таблица запуска синхронки
            try {
                // Only created_date lacks a default, so a session insert must supply id and
                // created_date. initial defaults to 0 and tag_initial_sync to an empty string.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sync_session` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `created_date` INTEGER NOT NULL,\n" +
                        "                        `initial` INTEGER NOT NULL DEFAULT 0,\n" +
                        "                        `tag_initial_sync` TEXT NOT NULL DEFAULT ''\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            // таблица для работы с данными
            try {
                // sync_session_id is plain TEXT with no foreign key declared, so SQLite does not
                // check that a matching session exists. object_code and organization_id may be
                // NULL, while completed and success start at 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sync_object` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `sync_session_id` TEXT NOT NULL,\n" +
                        "                        `object_type` TEXT NOT NULL,\n" +
                        "                        `object_code` TEXT DEFAULT NULL,\n" +
                        "                        `organization_id` TEXT DEFAULT NULL,                        \n" +
                        "                        `work_id` TEXT NOT NULL,\n" +
                        "                        `work_tag` TEXT NOT NULL DEFAULT '',\n" +
                        "                        `completed` INTEGER NOT NULL DEFAULT 0,\n" +
                        "                        `success` INTEGER NOT NULL DEFAULT 0\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
        }
    };

    private Migration79To80() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
