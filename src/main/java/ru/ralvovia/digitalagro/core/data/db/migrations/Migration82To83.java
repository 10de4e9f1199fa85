/*
 * Adds center coordinates, a name, an area and a last culture id to the fields table during the
 * Room upgrade from 82 to 83.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 82
public final class Migration82To83 {

    public static final Migration82To83 INSTANCE = new Migration82To83();

    private static final Migration migration = new Migration(82, 83) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // в таблицу `fields`  добавляем лат и лнг центра поля
            try {
                // All five ALTER statements share one try block. If one fails, for example because
                // its column exists, the statements after it are skipped while the earlier ones
                // remain applied.
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `center_lat` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `center_lng` TEXT DEFAULT NULL");
                // name is the only NOT NULL column here, so it needs the empty-string default. The
                // coordinates and area are stored as TEXT, not as numbers.
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `name` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `area` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `last_culture_id` INTEGER DEFAULT NULL");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

        }
    };

    private Migration82To83() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
