/*
 * Extends the inspection schema during the Room upgrade from 80 to 81. It adds an ordering column
 * to inspection points, creates three tables for question answers, and adds a has_points flag to
 * inspection_tasks. The new tables chain by text ids: inspection_point_question_answers refers to
 * a point report, inspection_question_answer to a row of that table, and
 * inspection_question_answer_alert to an answer, with no foreign keys declared. Five independent
 * try blocks log failures through Timber and carry on.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая версия должна быть 80
public final class Migration80To81 {

    public static final Migration80To81 INSTANCE = new Migration80To81();

    private static final Migration migration = new Migration(80, 81) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // в таблицу `inspection_points`  добавляем поле `order` для хранения порядка точек
            try {
                // order is an SQL keyword, so the backticks are required. DEFAULT NULL leaves
                // existing points with no position.
                database.execSQL("ALTER TABLE `inspection_points` ADD COLUMN `order` INTEGER DEFAULT NULL");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // создаем таблицу вопросов и ответов в точке
            try {
                // inspection_template_question_id is an INTEGER while every other id in these
                // tables is TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_point_question_answers` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `inspection_point_report_id` TEXT NOT NULL,\n" +
                        "                        `inspection_template_question_id` INTEGER NOT NULL\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // создаем таблицу значений вопроса
            try {
                // value is nullable TEXT, so an answer row may exist with no value stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_question_answer` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `inspection_point_question_answer_id` TEXT NOT NULL,\n" +
                        "                        `value` TEXT DEFAULT NULL\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // создаем таблицу справочников по значениям вопроса
            try {
                // percentage, score and quantitative are each nullable INTEGER, so an alert row
                // can fill any subset of them. The dictionary entry id and code are both required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_question_answer_alert` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `inspection_question_answer_id` TEXT NOT NULL,\n" +
                        "                        `dictionary_entry_id` INTEGER NOT NULL,\n" +
                        "                        `dictionary_code` TEXT NOT NULL,\n" +
                        "                        `percentage` INTEGER DEFAULT NULL,\n" +
                        "                        `score` INTEGER DEFAULT NULL,\n" +
                        "                        `quantitative` INTEGER DEFAULT NULL\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // в таблицу подзадач добавляем информацию о том есть ли у них точки
            try {
                // DEFAULT 0 sets has_points to 0 on every inspection task present at upgrade time.
                database.execSQL("ALTER TABLE `inspection_tasks` ADD COLUMN `has_points` INTEGER NOT NULL DEFAULT 0");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
        }
    };

    private Migration80To81() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
