/*
 * Adds a nullable integer column named answers to inspection_point_report during the Room upgrade
 * from 81 to 82.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 81
public final class Migration81To82 {

    public static final Migration81To82 INSTANCE = new Migration81To82();

    private static final Migration migration = new Migration(81, 82) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // в таблицу `inspection_point_report` добавляем поле `answers`
            try {
                // Existing report rows get NULL in answers. If the column already exists, SQLite
                // rejects the ALTER, and the error is logged through Timber and printed without
                // stopping the upgrade.
                database.execSQL("ALTER TABLE `inspection_point_report` ADD COLUMN `answers` INTEGER DEFAULT NULL");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

        }
    };

    private Migration81To82() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
