/*
 * Upgrades the schema from 83 to 84 in three independent steps: an executor_guid column on tasks,
 * a rebuild of users, and a new task_filter table. The rebuild creates new_users and reads every
 * row of users through a cursor. It decodes each row's JSON user column with kotlinx.serialization
 * into a User and inserts its first name, last name and email as separate columns. Finally it
 * drops users and renames new_users over it.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import ru.ralvovia.agro.nsi.copy.User;

// !!! Предыдущая версия должна быть 83
public final class Migration83To84 {

    public static final Migration83To84 INSTANCE = new Migration83To84();

    private static final Migration migration = new Migration(83, 84) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // добавляем поле executor_guid в таблицу tasks
            try {
                database.execSQL("ALTER TABLE `tasks` ADD COLUMN `executor_guid` TEXT NOT NULL DEFAULT ''");

            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }

            // вытаскиваем юзера из поля user
            // и создаем по нему запись в новой таблице new_users
            try {
                // new_users declares no primary key, so repeated ids coming from users are stored
                // as separate rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `new_users` (\n" +
                        "                    `id` TEXT NOT NULL,\n" +
                        "                    `first_name` TEXT NOT NULL,\n" +
                        "                    `last_name`\tTEXT NOT NULL,\n" +
                        "                    `email`\tTEXT NOT NULL,\n" +
                        "                    `main` INTEGER NOT NULL\n" +
                        "                    )");

                // Every column is selected, but only id and user are read below. The cursor is
                // closed through closeFinally on both the normal and the failing path.
                Cursor c = database.query("SELECT * FROM users");
                try {
                    // перемещаем курсор на первую строку и итерируем
                    if (c.moveToFirst()) {
                        while (!c.isAfterLast()) {
                            // The catch is empty, so a row whose user text is null or fails to
                            // decode is left out of new_users, and the loop moves on.
                            try {
                                ContentValues cv = new ContentValues();
                                cv.put("id", c.getString(c.getColumnIndex("id")));
                                Json json = Json.Default;
                                KSerializer<User> serializer = User.Companion.serializer();
                                String string = c.getString(c.getColumnIndex("user"));
                                Intrinsics.checkNotNullExpressionValue(string, "c.getString(c.getColumnIndex(\"user\"))");
                                User user = json.decodeFromString(serializer, string);
                                cv.put("first_name", user.getFirstName());
                                cv.put("last_name", user.getLastName());
                                cv.put("email", user.getEmail());
                                // main is true for every copied row, and SQLite stores it in the
                                // integer column as 1.
                                cv.put("main", true);
                                // The 0 is the conflict algorithm argument, the value of
                                // SQLiteDatabase.CONFLICT_NONE.
                                database.insert("new_users", 0, cv);
                            } catch (Exception e) {
                            }
                            // moveToNext sits outside the inner try, so the cursor advances even
                            // after a skipped row; without it the loop would never end.
                            c.moveToNext();
                        }
                    }
                } catch (Throwable t) {
                    // закрываем курсор и пробрасываем ошибку дальше
                    kotlin.io.CloseableKt.closeFinally(c, t);
                    // The rethrow lands in the outer catch, so users is neither dropped nor
                    // renamed when reading fails.
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(c, (Throwable) null);

                // This runs only after the cursor is closed. If no row decoded, users is still
                // replaced, by an empty table.
                database.execSQL("DROP TABLE IF EXISTS users");
                database.execSQL("ALTER TABLE new_users RENAME TO users");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // task_filter stores dates, executors and task types as nullable TEXT, and id is its
            // only required column.
            try {
                // здесь добавляем таблицу с фильтром
                database.execSQL("CREATE TABLE IF NOT EXISTS `task_filter` (\n" +
                        "                        `id` TEXT NOT NULL PRIMARY KEY,\n" +
                        "                        `date_from` TEXT DEFAULT NULL,\n" +
                        "                        `date_to` TEXT DEFAULT NULL,\n" +
                        "                        `executors` TEXT DEFAULT NULL,\n" +
                        "                        `task_types` TEXT DEFAULT NULL\n" +
                        "                        )");
            } catch (SQLiteException e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            } catch (Exception e) {
                timber.log.Timber.e(e);
                e.printStackTrace();
            }
        }

    };
    private Migration83To84() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
