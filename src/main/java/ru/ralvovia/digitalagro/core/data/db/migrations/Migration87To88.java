/*
 * Moves the Room schema from version 87 to 88. migrate recreates help_request with a TEXT id, adds
 * phenophase_id and crop_condition to inspection_reports, creates
 * inspection_question_harmful_object and inspection_question_harmful_object_answer, and drops
 * inspection_question_answer_alert, in that order. Each step has its own try block; an exception
 * is logged through Timber and printed, and the next step still runs. The Migration object is
 * static and reached through INSTANCE.getMigration().
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Миграция 87 88
 * Выполнено пересоздание таблицы help_request с полем id типа TEXT
 * Выполнено добавление полей phenophase_id, crop_condition в таблицу inspection_reports
 * Выполнено создание таблицы inspection_question_harmful_object
 * Выполнено создание таблицы inspection_question_harmful_object_answer
 * Выполнено удаление таблица inspection_question_answer_alert
 */

public final class Migration87To88 {

    private Migration87To88(){}

    public static final Migration87To88 INSTANCE = new Migration87To88();

    private static final Migration MIGRATION_87_88 = new Migration(87,88 ) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            /**
             * Удаление таблицы help_request и создание новой
             */
            try {
                // SQLite's ALTER TABLE cannot change a column type, so the table is dropped and
                // created again, and every stored help request is lost. The plain DROP TABLE
                // throws when help_request does not exist, and the CREATE in the same block is
                // then skipped.
                database.execSQL("DROP TABLE `help_request`");
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `help_request` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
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
             * добавление полей в таблицу INSPECTION_REPORTS
             */
            try {
                // Both columns are nullable TEXT defaulting to NULL, so existing reports keep
                // their rows with NULL in each; crop_condition is added only if the phenophase_id
                // ALTER succeeds.
                database.execSQL(
                        "ALTER TABLE `inspection_reports` ADD COLUMN `phenophase_id` TEXT DEFAULT NULL"
                );
                database.execSQL(
                        "ALTER TABLE `inspection_reports` ADD COLUMN `crop_condition` TEXT DEFAULT NULL"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                ex.printStackTrace();
            }


            /**
             * создание таблицы INSPECTION_QUESTION_HARMFUL_OBJECT
             */
            try {
                // The links to an answer through inspection_question_answer_id and to a dictionary
                // entry through dictionary_entry_id and dictionary_code are plain columns with no
                // foreign key, so SQLite does not check them.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `inspection_question_harmful_object` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `inspection_question_answer_id` TEXT NOT NULL,\n" +
                                "                        `dictionary_entry_id` INTEGER NOT NULL,\n" +
                                "                        `dictionary_code` TEXT NOT NULL\n" +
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
             * создание таблицы INSPECTION_QUESTION_HARMFUL_OBJECT_ANSWER
             */
            try {
                // Each answer row points to its parent through
                // inspection_question_harmful_object_id; with no foreign key, deleting a parent
                // row leaves its answers in place.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `inspection_question_harmful_object_answer` (\n" +
                                "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                        `inspection_question_harmful_object_id` TEXT NOT NULL,\n" +
                                "                        `inspection_template_question_id` INTEGER NOT NULL,\n" +
                                "                        `answer` TEXT NOT NULL\n" +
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
             * Удаление таблицы INSPECTION_QUESTION_ANSWER_ALERT
             */
            try {
                // Without IF EXISTS this throws when the table is already gone; the catch only
                // logs it, so the migration still completes normally.
                database.execSQL("DROP TABLE `inspection_question_answer_alert`");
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
        return MIGRATION_87_88;
    }

}
