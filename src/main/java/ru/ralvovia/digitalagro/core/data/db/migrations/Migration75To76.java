/*
 * Adds a nullable text column named translations to the tasks table during the Room upgrade from
 * 75 to 76, with the Migration reached through the singleton INSTANCE.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// ! предыдущая версия должна быть 75
public final class Migration75To76 {

    public static final Migration75To76 INSTANCE = new Migration75To76();

    private static final Migration migration = new Migration(75, 76) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // No NOT NULL is given, so existing task rows get NULL. If the column already
                // exists, SQLite throws and the catch below only prints the error.
                database.execSQL("ALTER TABLE `tasks` ADD COLUMN translations TEXT");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Migration75To76() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
