/*
 * Upgrades schema 92 to 93 in two independent steps. It adds a nullable REAL value column to
 * index_images, then rebuilds index_image_files with an autoincrement id, the parent image id and
 * a file path. Errors in either step are logged and swallowed, so the migration always completes.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Миграция для базы данных со схемой 92 до 93
 */
public final class Migration92To93 extends Migration {

    public static final Migration92To93 INSTANCE = new Migration92To93();

    private Migration92To93() {
        super(92, 93);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        try {
            // Existing rows get NULL in the new column because of its default.
            database.execSQL("ALTER TABLE `index_images` ADD COLUMN value REAL DEFAULT NULL");
        } catch (SQLiteException e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        }

        try {
            // Dropping first discards every stored file row. Because the drop and the CREATE share
            // one try block, a failed drop also skips the CREATE below.
            database.execSQL("DROP TABLE index_image_files");
            database.execSQL("CREATE TABLE IF NOT EXISTS `index_image_files` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `index_image_id` INTEGER NOT NULL,\n" +
                    "                    `file_path` TEXT NOT NULL\n" +
                    "                    )");
        } catch (SQLiteException e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            e.printStackTrace();
        }
    }

}
