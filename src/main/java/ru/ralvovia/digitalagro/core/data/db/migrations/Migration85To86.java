/*
 * Moves a Room database from schema version 85 to 86 through one Migration object, kept in a
 * private static field and reached through INSTANCE.getMigration(). migrate runs its steps in a
 * fixed order: it creates account_region, account_administrator and account_filter, adds
 * account_id and accounts to task_filter, creates user_options, adds type to accounts, creates
 * help_request and adds sources and notifications to settings. Each step has its own try block; an
 * exception there is logged through Timber and printed, and the later steps still run.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Миграция 85_86
 * Создание таблиц account_region, account_administrator, account_filter, user_options
 * Добавление новых полей task_filter.account_id и task_filter.accounts
 * Добавление нового поля accounts.type
 * Добавление новых полей sources, notifications в таблицу settings
 * Создание таблицы help_request
 */

public final class Migration85To86 {
    /**
     * The private constructor leaves INSTANCE as the only object; the class holds nothing but
     * static fields.
     */
    private Migration85To86() {}
    public static final Migration85To86 INSTANCE = new Migration85To86();

    /**
     * Room picks this object for an upgrade from stored version 85 to 86 and calls migrate with
     * the open database still at 85.
     */
    private static final Migration MIGRATION_85_86 = new Migration(85,86) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            /**
             * Создание таблица account_region
             */
            try {
                // IF NOT EXISTS makes the statement do nothing when account_region is already
                // there, so a second run does not throw. A TEXT primary key is not a rowid alias,
                // so every insert must supply its own id.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `account_region` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `account_id` TEXT NOT NULL,\n" +
                                "                        `region_id` INTEGER NOT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                // Both catch clauses do the same thing: log through Timber, print the stack trace
                // and fall through to the next step.
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }
            /**
             * Создание таблица account_administrator
             */
            try {
                // account_id and user_id are plain columns with no foreign key or UNIQUE rule, so
                // SQLite accepts the same pair stored under different ids.
                database.execSQL(

                        "CREATE TABLE IF NOT EXISTS `account_administrator` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `account_id` TEXT NOT NULL,\n" +
                                "                        `user_id` TEXT NOT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }


            try {
                // administrators and regions default to NULL, so a row inserted with only an id is
                // valid.
                database.execSQL(

                        "CREATE TABLE IF NOT EXISTS `account_filter` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `administrators` TEXT DEFAULT NULL,\n" +
                                "                        `regions` TEXT DEFAULT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            try {
                // Both task_filter columns share one try block: if the first ALTER throws, for
                // example because account_id already exists, accounts is not added either. Both
                // default to NULL, so every existing row gets NULL in each.
                database.execSQL("ALTER TABLE `task_filter` ADD COLUMN `account_id` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `task_filter` ADD COLUMN `accounts` TEXT DEFAULT NULL");
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }


            /**
             * Создание таблица user_options
             */
            try {
                // option_key has no UNIQUE rule, so the same key can be stored in several rows
                // under different ids.
                database.execSQL(

                        "CREATE TABLE IF NOT EXISTS `user_options` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `option_key` TEXT NOT NULL,\n" +
                                "                        `option_value` TEXT NOT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            /**
             * Добавление поля type в таблицу accounts
             */
            try {
                // SQLite has no ADD COLUMN IF NOT EXISTS form, so on a table that already has type
                // this throws and is only logged.
                database.execSQL(
                        "ALTER TABLE `accounts` ADD COLUMN `type` TEXT DEFAULT NULL"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            /**
             * Создание таблицы help_request
             */
            try {
                // An INTEGER PRIMARY KEY id is SQLite's rowid alias; text and images have no
                // default, so every insert must give both.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `help_request` (\n" +
                                "                        `id` INTEGER NOT NULL PRIMARY KEY,\n" +
                                "                        `text` TEXT NOT NULL,\n" +
                                "                        `images` TEXT NOT NULL\n" +
                                "                        )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }

            /**
             * Изменение таблица settings. Добавление новых полей sources, notifications
             */
            try {
                // SQLite accepts NOT NULL in ADD COLUMN only with a non-null default; existing
                // settings rows get sources = 1 and, if this first statement succeeds,
                // notifications = 1 from the next one.
                database.execSQL(
                        "ALTER TABLE `settings` ADD COLUMN `sources` INTEGER NOT NULL DEFAULT 1"
                );
                database.execSQL(
                        "ALTER TABLE `settings` ADD COLUMN `notifications` INTEGER NOT NULL DEFAULT 1"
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

    /**
     * Returns the same static Migration on every call.
     */
    public final Migration getMigration(){
        return MIGRATION_85_86;
    }
}
