/*
 * Moves the Room schema from version 86 to 87: adds object_id and notification_type to
 * notifications, adds geo_hash to fields and creates field_forecast. As in the 85 to 86 holder, a
 * static Migration is reached through INSTANCE.getMigration(), and each step sits in its own try
 * block whose exception is logged through Timber and printed while the later steps still run.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Миграция 86_87
 * Добавление нового поля object_id, notification_type в таблицу notifications
 * Добавление нового поля geo_hash в таблицу fields
 * Создание таблицы прогнозирования field_forecast
 */

public final class Migration86To87 {
    private Migration86To87() {}
    public static final Migration86To87 INSTANCE = new Migration86To87();

    private static final Migration MIGRATION_86_87 = new Migration(86,87) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            try {
                // ADD COLUMN with NOT NULL needs a non-null default, so existing notifications get
                // an empty object_id and notification_type 'REPORT_CREATED'. If the first ALTER
                // throws, notification_type is not added either.
                database.execSQL(
                        "ALTER TABLE `notifications` ADD COLUMN `object_id` TEXT NOT NULL DEFAULT ''"
                );
                database.execSQL(
                        "ALTER TABLE `notifications` ADD COLUMN `notification_type` TEXT NOT NULL DEFAULT 'REPORT_CREATED'"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            try {
                database.execSQL("ALTER TABLE `fields` ADD COLUMN `geo_hash` TEXT DEFAULT NULL");
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            try {
                // field_forecast keeps one row per geo_hash, its primary key, so a second insert
                // with the same hash fails; day_forecast and hour_forecast may be NULL, date may
                // not.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `field_forecast` (\n" +
                                "                        `geo_hash` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `day_forecast` TEXT DEFAULT NULL,\n" +
                                "                        `hour_forecast` TEXT DEFAULT NULL,\n" +
                                "                        `date` INTEGER NOT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }
        }
    };

    public final Migration getMigration(){
        return MIGRATION_86_87;
    }
}
