/*
 * Moves the Room schema from version 88 to 89. migrate resets index_image to an empty table in a
 * new layout, then moves tasks to a new column set: each old row is read by column name, its
 * task_info JSON is decoded into TaskInfo with kotlinx.serialization, and the decoded name,
 * comment, version, creation date and approval flag become columns of their own in new_tasks,
 * which then replaces tasks.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Date;

import ru.ralvovia.agro.nsi.task.TaskInfo;

/**
 * Создание таблицы index_image
 * Удаление таблицы tasks
 * Создание таблицы tasks
 */

public final class Migration88To89 {
    private Migration88To89() {}
    public static final Migration88To89 INSTANCE = new Migration88To89();

    /**
     * Each step has its own try block. A failed index_image step is only logged; a failed tasks
     * copy is logged and ends the migration.
     */
    private static final Migration MIGRATION_88_89 = new Migration(88,89) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            try {
                // The DROP runs first, so any index_image rows are discarded and the table is
                // created empty with this layout even if it existed with other columns.
                database.execSQL("DROP TABLE IF EXISTS index_image");
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `index_image` (\n" +
                                "                    `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                    `object_type` TEXT NOT NULL,\n" +
                                "                    `object_id`\tTEXT NOT NULL,\n" +
                                "                    `moment` INTEGER NOT NULL,\n" +
                                "                    `index_image` TEXT DEFAULT NULL,\n" +
                                "                    `account_id` TEXT NOT NULL,\n" +
                                "                    `creation_date` INTEGER NOT NULL\n" +
                                "                    )"
                );
            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
            }

            /* Пересоздание таблицы tasks с переносом данных через new_tasks */
            try {
                // tasks is rebuilt in four steps: create new_tasks, copy the rows, drop tasks,
                // then rename. All four share one try block. If any read or insert throws, the
                // error is logged and thrown on, so the migration fails instead of reaching 89.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `new_tasks` (\n" +
                                "                    `id` TEXT NOT NULL PRIMARY KEY,\n" +
                                "                    `account_id` TEXT NOT NULL,\n" +
                                "                    `name` TEXT NOT NULL,\n" +
                                "                    `type` TEXT NOT NULL,\n" +
                                "                    `status` TEXT NOT NULL,\n" +
                                "                    `comment` TEXT NOT NULL,\n" +
                                "                    `start_date` INTEGER DEFAULT NULL,                    \n" +
                                "                    `end_date` INTEGER DEFAULT NULL,\n" +
                                "                    `completed_date` INTEGER DEFAULT NULL,\n" +
                                "                    `creation_date` INTEGER NOT NULL,\n" +
                                "                    `deleted_date` INTEGER DEFAULT NULL,\n" +
                                "                    `executor_guid` TEXT NOT NULL,\n" +
                                "                    `need_approval` INTEGER NOT NULL DEFAULT 0,\n" +
                                "                    `version` INTEGER NOT NULL DEFAULT 0\n" +
                                "                    )"
                );

                // SELECT * keeps the old column names; each value is then read by name through
                // getColumnIndex, so the old column order does not matter.
                Cursor c = database.query("SELECT * FROM tasks");
                try {
                    while (c.moveToNext()) {
                        ContentValues cv = new ContentValues();
                        cv.put("id", c.getString(c.getColumnIndex("id")));
                        // The old organization_id value becomes account_id in the new table.
                        cv.put("account_id", c.getString(c.getColumnIndex("organization_id")));
                        cv.put("type", c.getString(c.getColumnIndex("type")));
                        cv.put("status", c.getString(c.getColumnIndex("status")));
                        // Any exception while reading or decoding task_info lands in the catch
                        // below, which sets all five keys this try may have set, so a row decoded
                        // halfway never mixes decoded and fallback values.
                        try {
                            String info = c.getString(c.getColumnIndex("task_info"));
                            TaskInfo taskInfo = kotlinx.serialization.json.Json.Default.decodeFromString(TaskInfo.Companion.serializer(), info);
                            cv.put("name", taskInfo.getName());
                            cv.put("comment", taskInfo.getComment());
                            cv.put("version", taskInfo.getVersion());
                            cv.put("creation_date", taskInfo.getCreationDate());
                            cv.put("need_approval", taskInfo.getNeedApproval());
                        } catch (Exception ex) {
                            // Fallback row: empty name and comment, creation_date set to the
                            // current time in epoch milliseconds, version 0 and need_approval 0;
                            // the task is still copied.
                            cv.put("name", "");
                            cv.put("comment", "");
                            cv.put("creation_date", new Date().getTime());
                            cv.put("version", 0);
                            cv.put("need_approval", 0);
                            timber.log.Timber.e(ex);
                        }

                        // isNull is checked first because getLong returns a primitive and cannot
                        // yield null; this way a task without a start, end or completed date keeps
                        // NULL. deleted_date is never put, so it is NULL for every copied task.
                        cv.put("start_date", c.isNull(c.getColumnIndex("start_date")) ? null : c.getLong(c.getColumnIndex("start_date")));
                        cv.put("end_date", c.isNull(c.getColumnIndex("end_date")) ? null : c.getLong(c.getColumnIndex("end_date")));
                        cv.put("completed_date", c.isNull(c.getColumnIndex("completed_date")) ? null : c.getLong(c.getColumnIndex("completed_date")));
                        cv.put("executor_guid", c.getString(c.getColumnIndex("executor_guid")));

                        // CONFLICT_NONE adds no OR clause to the INSERT, so a NULL in a NOT NULL
                        // column such as executor_guid throws, reaches the outer catch and fails
                        // the migration.
                        database.insert("new_tasks", SQLiteDatabase.CONFLICT_NONE, cv);

                    }
                } finally {
                    // The cursor is closed whether the loop ends normally or an insert throws.
                    c.close();
                }

                // Until here the old tasks table is untouched, so a failure above leaves it in
                // place beside a partly filled new_tasks.
                database.execSQL("DROP TABLE IF EXISTS tasks");
                database.execSQL("ALTER TABLE new_tasks RENAME TO tasks");

            } catch (SQLiteException ex) {
                timber.log.Timber.e(ex);
                throw ex;
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                throw ex;
            }
        }
    };

    public final Migration getMigration(){
        return MIGRATION_88_89;
    }
}
