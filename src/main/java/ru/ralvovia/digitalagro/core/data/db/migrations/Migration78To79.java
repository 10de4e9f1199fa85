/*
 * Adds version and organization columns to several tables during the Room upgrade from 78 to 79.
 * Each table is altered in its own try block, so a failure on one table, such as a column that
 * already exists, is logged through Timber and printed, and the remaining tables are still
 * processed. Within a block, the organization_id statement runs only if the version statement
 * before it succeeded.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 78
public final class Migration78To79 {

    public static final Migration78To79 INSTANCE = new Migration78To79();

    private static final Migration migration = new Migration(78, 79) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            //в таблицу `fields` добавляем столбец version
            try {
                // SQLite requires a default when ALTER TABLE adds a NOT NULL column, so DEFAULT 0
                // gives every existing field row version 0.
                database.execSQL("ALTER TABLE `fields` ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
            } catch (SQLiteException e) {
                // Timber logs the exception and printStackTrace writes it to standard error.
                // Neither rethrows, so the migration goes on to the next table.
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            //в таблицу `previous_inspection_point_report` добавляем столбцы version и organization_id
            try {
                database.execSQL("ALTER TABLE `previous_inspection_point_report` ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
                // For the same NOT NULL rule, rows that existed before the upgrade get an empty
                // string as organization_id.
                database.execSQL("ALTER TABLE `previous_inspection_point_report` ADD COLUMN organization_id TEXT NOT NULL DEFAULT ''");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            //в таблицу `inspection_tasks` добавляем столбцы version и organization_id
            try {
                // This is the same pair of columns as on the report table, with the same defaults
                // of 0 and an empty string.
                database.execSQL("ALTER TABLE `inspection_tasks` ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `inspection_tasks` ADD COLUMN organization_id TEXT NOT NULL DEFAULT ''");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            //в таблицу `fertilization_tasks` добавляем столбцы version и organization_id
            try {
                database.execSQL("ALTER TABLE `fertilization_tasks` ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `fertilization_tasks` ADD COLUMN organization_id TEXT NOT NULL DEFAULT ''");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            try {
                //в таблицу `thrashing_tasks` добавляем столбцы version и organization_id
                database.execSQL("ALTER TABLE `thrashing_tasks` ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
                // If adding version to thrashing_tasks throws, this statement is skipped too,
                // because both share one try block.
                database.execSQL("ALTER TABLE `thrashing_tasks` ADD COLUMN organization_id TEXT NOT NULL DEFAULT ''");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            try {
                //в таблицу `index_image` добавляем столбцы creation_date и organization_id
                database.execSQL("ALTER TABLE `index_image` ADD COLUMN creation_date INTEGER NOT NULL DEFAULT 0");
                // creation_date is an INTEGER set to 0 on images that existed before the upgrade,
                // and organization_id to an empty string.
                database.execSQL("ALTER TABLE `index_image` ADD COLUMN organization_id TEXT NOT NULL DEFAULT ''");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
            catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
        }
    };

    private Migration78To79() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
