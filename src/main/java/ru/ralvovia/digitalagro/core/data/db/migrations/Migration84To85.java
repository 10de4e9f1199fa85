/*
 * Creates a notifications table and adds a completed_date column to tasks during the Room upgrade
 * from 84 to 85. Each step has its own try block, so a failure in the first does not block the
 * second.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 84
public final class Migration84To85 {

    public static final Migration84To85 INSTANCE = new Migration84To85();

    private static final Migration migration = new Migration(84, 85) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // создаем таблицу уведомлений
            try {
                // viewed defaults to 0, so a new notification row needs only id, title,
                // description and created_date.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `title` TEXT NOT NULL,\n" +
                        "                        `description` TEXT NOT NULL,\n" +
                        "                        `viewed` INTEGER NOT NULL DEFAULT 0,\n" +
                        "                        `created_date` INTEGER NOT NULL\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // completed_date is a nullable INTEGER, so tasks that existed before the upgrade hold
            // NULL there.
            try {
                // добавляем в таблицу tasks поле completed_date
                database.execSQL("ALTER TABLE `tasks` ADD COLUMN `completed_date` INTEGER DEFAULT NULL");

            } catch (SQLiteException e) {
                // Errors are logged through Timber and printed, then swallowed, so migrate returns
                // normally even when a statement failed.
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
        }

    };
    private Migration84To85() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
