/*
 * Rebuilds the user_roles table during the Room upgrade from version 74 to 75. A new table with an
 * autoincrement integer key is created, every row is copied across with its id, then the old table
 * is dropped and the new one is renamed in its place. The Migration is built once in a static
 * field and returned by getMigration on the singleton INSTANCE.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// ! предыдущая версия должна быть 74
public final class Migration74To75 {

    public static final Migration74To75 INSTANCE = new Migration74To75();

    private static final Migration migration = new Migration(74, 75) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `new_user_roles` (\n" +
                        "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "                    `organization_id` TEXT NOT NULL,\n" +
                        "                    `role` TEXT NOT NULL)");

                database.execSQL("INSERT INTO `new_user_roles` (`id`, `organization_id`, `role`)\n" +
                        "                    SELECT `id`, `organization_id`, `role` FROM user_roles");

                // The drop follows the copy so the rows already sit in new_user_roles when
                // user_roles goes away. If any of the four statements throws, the rest are
                // skipped, and the error is printed without being rethrown.
                database.execSQL("DROP TABLE IF EXISTS user_roles");
                database.execSQL("ALTER TABLE new_user_roles RENAME TO user_roles");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private Migration74To75() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
