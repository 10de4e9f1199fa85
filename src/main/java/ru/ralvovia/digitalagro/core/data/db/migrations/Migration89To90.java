/*
 * Upgrades the app's Room database from schema 89 to 90 in a single migrate call. It drops a set
 * of old tables and adds creation_date to fields. It rebuilds tasks, inspection_tasks,
 * inspection_points, inspection_field_report and accounts by copying rows into a new_ table and
 * swapping it in, then creates the new empty task-detail and report tables. Several rebuilds
 * decode JSON columns of the old rows with kotlinx.serialization to fill plain columns. Each stage
 * has its own try block that only logs through Timber, so a failed stage never stops the later
 * ones, and stages run in file order because some tables dropped at the start are recreated near
 * the end.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import kotlinx.serialization.json.Json;

import timber.log.Timber;

import ru.ralvovia.agro.nsi.copy.AccountCard;
import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;

/**
 * Room migration object for the single step from version 89 to 90; it keeps no state between
 * calls.
 */
public final class Migration89To90 extends Migration {
  /**
   * The only instance, since the constructor is private.
   */
  public static final Migration89To90 INSTANCE = new Migration89To90();

  private Migration89To90() {
    // Start and end versions tell Room to run this migrate when it upgrades a database stored at
    // version 89 to 90.
    super(89, 90);
  }

  /**
   * Nothing here rethrows, so this method returns normally even when every stage fails; failures
   * show up only in the log.
   */
  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // All fourteen drops share one try, so the first DROP that throws, for example on a table that
    // no longer exists, skips every drop listed after it.
    try {
      database.execSQL("DROP TABLE digital_agro_user");
      database.execSQL("DROP TABLE fertilization_tasks");
      database.execSQL("DROP TABLE fertilization_reports");
      database.execSQL("DROP TABLE fertilization_point_reports");
      database.execSQL("DROP TABLE fertilization_notes");
      database.execSQL("DROP TABLE fertilization_entries");
      database.execSQL("DROP TABLE fertilization_drawbacks");
      database.execSQL("DROP TABLE thrashing_tasks");
      database.execSQL("DROP TABLE thrashing_task_report");
      database.execSQL("DROP TABLE inspection_attendees");
      database.execSQL("DROP TABLE inspection_field_alert");
      database.execSQL("DROP TABLE inspection_recommendations");
      database.execSQL("DROP TABLE inspection_recommendation_fertilizers");
      database.execSQL("DROP TABLE inspection_recommendation_fields");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // A NOT NULL column added to existing rows needs a DEFAULT, so every current field row gets
      // creation_date 0; if the column already exists the error is only logged.
      database.execSQL("ALTER TABLE `fields` ADD COLUMN `creation_date` INTEGER NOT NULL DEFAULT 0");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // SQLite's ALTER TABLE cannot rework column names and constraints like this, so tasks is
      // rebuilt: create new_tasks, copy each row, drop tasks, then rename. phenophase_id and
      // author_id are never filled by the copy and keep their defaults, NULL and ''.
      database.execSQL("CREATE TABLE IF NOT EXISTS `new_tasks` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `account_id` TEXT NOT NULL,\n" + "                    `name` TEXT NOT NULL,\n" + "                    `type` TEXT NOT NULL,\n" + "                    `status` TEXT NOT NULL,\n" + "                    `comment` TEXT NOT NULL DEFAULT '',\n" + "                    `phenophase_id` INTEGER DEFAULT NULL,\n" + "                    `start_date` INTEGER NOT NULL,\n" + "                    `end_date` INTEGER NOT NULL,\n" + "                    `completed_date` INTEGER DEFAULT NULL,\n" + "                    `creation_date` INTEGER NOT NULL,\n" + "                    `deleted_date` INTEGER DEFAULT NULL,\n" + "                    `executor_id` TEXT NOT NULL,\n" + "                    `author_id` TEXT NOT NULL DEFAULT '',\n" + "                    `need_approval` INTEGER NOT NULL DEFAULT 0,\n" + "                    `version` INTEGER NOT NULL DEFAULT 0\n" + "                    )");
      // SELECT * lets the loop read whatever columns the old table has, each found by name through
      // getColumnIndex.
      final var c = database.query("SELECT * FROM tasks");
      try {
        while (c.moveToNext()) {
          final var values = new ContentValues();
          values.put("id", c.getString(c.getColumnIndex("id")));
          values.put("account_id", c.getString(c.getColumnIndex("account_id")));
          values.put("type", c.getString(c.getColumnIndex("type")));
          values.put("status", c.getString(c.getColumnIndex("status")));
          // Any exception here, whether from a missing task_info column, a null value or JSON that
          // fails to decode, sends the row to the catch below instead of ending the copy.
          try {
            // A row that still holds a task_info JSON takes the name, comment, version, creation
            // date and approval flag from the decoded object.
            final var taskInfo = Json.Default.decodeFromString(TaskInfo.Companion.serializer(), c.getString(c.getColumnIndex("task_info")));
            values.put("name", taskInfo.getName());
            values.put("comment", taskInfo.getComment());
            values.put("version", taskInfo.getVersion());
            values.put("creation_date", taskInfo.getCreationDate());
            values.put("need_approval", taskInfo.getNeedApproval());
          } catch (Exception e) {
            // Version 89 (Migration88To89) has no task_info: these values are its own columns.
            values.put("name", c.getString(c.getColumnIndex("name")));
            values.put("comment", c.getString(c.getColumnIndex("comment")));
            values.put("creation_date", c.getLong(c.getColumnIndex("creation_date")));
            values.put("version", c.getInt(c.getColumnIndex("version")));
            values.put("need_approval", c.getInt(c.getColumnIndex("need_approval")));
            Timber.e(e);
          }
          // Start and end dates are copied as longs with no null check, so they follow the NOT
          // NULL columns of new_tasks.
          values.put("start_date", c.getLong(c.getColumnIndex("start_date")));
          values.put("end_date", c.getLong(c.getColumnIndex("end_date")));
          // getLong returns a primitive that cannot carry NULL, so isNull is checked first to keep
          // a missing completion date as NULL rather than turning it into a number.
          values.put("completed_date", c.isNull(c.getColumnIndex("completed_date")) ? null : c.getLong(c.getColumnIndex("completed_date")));
          values.put("deleted_date", c.isNull(c.getColumnIndex("deleted_date")) ? null : c.getLong(c.getColumnIndex("deleted_date")));
          // The old executor_guid column feeds the renamed executor_id.
          values.put("executor_id", c.getString(c.getColumnIndex("executor_guid")));
          database.insert("new_tasks", 0, values);
        }
      } finally {
        // Closing in finally releases the cursor even when a read throws, and it happens before
        // the drop below removes the table the cursor read.
        c.close();
      }
      // Reached only when the whole copy loop finished; an exception escaping the loop skips the
      // drop and rename, leaving tasks untouched and new_tasks beside it, which CREATE IF NOT
      // EXISTS would then reuse.
      database.execSQL("DROP TABLE IF EXISTS tasks");
      // The rename must come after the drop, because the name tasks has to be free first.
      database.execSQL("ALTER TABLE new_tasks RENAME TO tasks");

    } catch (final SQLiteException e) {
      Timber.e(e);
      e.printStackTrace();
    } catch (final Exception e) {
      Timber.e(e);
      e.printStackTrace();
    }

    try {
      // inspection_tasks shrinks to its id plus the template id taken from the old inspection JSON
      // column.
      database.execSQL("CREATE TABLE IF NOT EXISTS `new_inspection_tasks` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `inspection_template_id` INTEGER DEFAULT NULL\n" + "                    )");
      final var c = database.query("SELECT * FROM inspection_tasks");
      try {
        while (c.moveToNext()) {
          final var values = new ContentValues();
          values.put("id", c.getString(c.getColumnIndex("id")));
          // If reading or decoding fails, inspection_template_id is never put, so the row is still
          // inserted and the column takes its NULL default.
          try {
            final var inspection = Json.Default.decodeFromString(Inspection.Companion.serializer(), c.getString(c.getColumnIndex("inspection")));
            final var inspectionTemplate = inspection.getInspectionTemplate();
            // An inspection that has no template stores NULL as well.
            values.put("inspection_template_id", inspectionTemplate != null ? inspectionTemplate.getId() : null);
          } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
          }
          database.insert("new_inspection_tasks", 0, values);
        }
      } finally {
        c.close();
      }
      database.execSQL("DROP TABLE IF EXISTS inspection_tasks");
      database.execSQL("ALTER TABLE new_inspection_tasks RENAME TO inspection_tasks");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // Point rows move from a decoded point column to separate lat and lng text, and
      // inspection_field_id and inspection_id become task_field_id and task_id.
      database.execSQL("CREATE TABLE IF NOT EXISTS `new_inspection_points` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `lat` TEXT NOT NULL,\n" + "                    `lng` TEXT NOT NULL,\n" + "                    `task_field_id` TEXT NOT NULL,\n" + "                    `task_id` TEXT NOT NULL,\n" + "                    `comment` TEXT DEFAULT NULL,\n" + "                    `order` INTEGER DEFAULT NULL\n" + "                    )");
      final var c = database.query("SELECT * FROM inspection_points");
      try {
        while (c.moveToNext()) {
          // Here the try wraps the whole row, so a point that fails to read or decode is logged
          // and not copied at all while the loop goes on; tasks and inspection_tasks keep such
          // rows with fallback values.
          try {
            final var values = new ContentValues();
            values.put("id", c.getString(c.getColumnIndex("id")));
            final var point = Json.Default.decodeFromString(Point.Companion.serializer(), c.getString(c.getColumnIndex("point")));
            // String.valueOf turns each coordinate into text for the TEXT columns, so a latitude
            // of 55.75 is stored as "55.75".
            values.put("lat", String.valueOf(point.getCoordinates().getLatitude()));
            values.put("lng", String.valueOf(point.getCoordinates().getLongitude()));
            final var inspectionFieldId = c.getString(c.getColumnIndex("inspection_field_id"));
            values.put("task_field_id", inspectionFieldId);
            values.put("task_id", c.getString(c.getColumnIndex("inspection_id")));
            values.put("comment", c.getString(c.getColumnIndex("comment")));
            // ContentValues keys are written into the INSERT as column names, so order, an SQL
            // keyword, is quoted with backticks here while the cursor lookup uses the bare name;
            // the isNull check keeps a missing order as NULL.
            values.put("`order`", c.isNull(c.getColumnIndex("order")) ? null : c.getInt(c.getColumnIndex("order")));
            database.insert("new_inspection_points", 0, values);

          } catch (Exception e) {
            Timber.e(e);
          }
        }
      } finally {
        c.close();
      }
      database.execSQL("DROP TABLE IF EXISTS inspection_points");
      database.execSQL("ALTER TABLE new_inspection_points RENAME TO inspection_points");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // Same copy-and-swap for field reports, renaming the two id columns as inspection_points
      // does; each row is copied or skipped on its own inside the loop.
      database.execSQL("CREATE TABLE IF NOT EXISTS `new_inspection_field_report` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `task_field_id` TEXT NOT NULL,\n" + "                    `task_id` TEXT NOT NULL,\n" + "                    `comment` TEXT NOT NULL DEFAULT ''\n" + "                    )");
      final var c = database.query("SELECT * FROM inspection_field_report");
      try {
        while (c.moveToNext()) {
          try {
            final var values = new ContentValues();
            values.put("id", c.getString(c.getColumnIndex("id")));
            values.put("task_field_id", c.getString(c.getColumnIndex("inspection_field_id")));
            values.put("task_id", c.getString(c.getColumnIndex("inspection_id")));
            values.put("comment", c.getString(c.getColumnIndex("comment")));
            database.insert("new_inspection_field_report", 0, values);
          } catch (Exception e) {
            Timber.e(e);
          }
        }
      } finally {
        c.close();
      }
      database.execSQL("DROP TABLE IF EXISTS inspection_field_report");
      database.execSQL("ALTER TABLE new_inspection_field_report RENAME TO inspection_field_report");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // The create-only stages from here add empty tables, and IF NOT EXISTS makes each one a
      // no-op when the table is already there.
      database.execSQL("CREATE TABLE IF NOT EXISTS `task_users` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `user_id` TEXT NOT NULL,\n" + "                    `account_id` TEXT NOT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // fertilization_entries was dropped in the first stage and comes back here with the new
      // columns; if that drop never ran, the old table is kept as it was.
      database.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_entries` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `fertilization_id` TEXT NOT NULL,\n" + "                    `fertilizer_rate` TEXT NOT NULL,\n" + "                    `fertilizer_unit_id` INTEGER NOT NULL,\n" + "                    `consumption_rate` TEXT DEFAULT NULL,\n" + "                    `fertilizer_id` INTEGER NOT NULL,\n" + "                    `method_id` INTEGER NOT NULL\n" + "                )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // unit_id is declared INT, which SQLite gives the same integer affinity as INTEGER.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sowing_tasks` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `culture_id` INTEGER NOT NULL,\n" + "                    `sort` TEXT DEFAULT NULL,\n" + "                    `rate` TEXT NOT NULL,\n" + "                    `unit_id` INT NOT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // Task details for this type keep only an id and the types_of_work text.
      database.execSQL("CREATE TABLE IF NOT EXISTS `norroria_tasks` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `types_of_work` TEXT NOT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // accounts keeps id and type and gains a plain name taken from the short name inside the old
      // account_card JSON, then is swapped in like tasks.
      database.execSQL("CREATE TABLE IF NOT EXISTS `new_accounts` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `type` TEXT DEFAULT NULL,\n" + "                    `name` TEXT NOT NULL\n" + "                    )");
      final var c = database.query("SELECT * FROM accounts");
      try {
        // An account_card that cannot be decoded falls back to an empty name, so the copy goes on.
        while (c.moveToNext()) {
          final var values = new ContentValues();
          values.put("id", c.getString(c.getColumnIndex("id")));
          // type is nullable in both tables, so a NULL is copied straight across.
          values.put("type", c.getString(c.getColumnIndex("type")));
          try {
            final var name = Json.Default.decodeFromString(AccountCard.Companion.serializer(), c.getString(c.getColumnIndex("account_card"))).getShortName();
            values.put("name", name);
          } catch (Exception e) {
            values.put("name", "");
            Timber.e(e);
          }
          database.insert("new_accounts", 0, values);
        }
      } finally {
        c.close();
      }
      database.execSQL("DROP TABLE IF EXISTS accounts");
      database.execSQL("ALTER TABLE new_accounts RENAME TO accounts");

    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // Also dropped in the first stage, fertilization_reports returns with a nullable send_date.
      database.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `fertilization_id` TEXT NOT NULL,\n" + "                    `send_date` INTEGER DEFAULT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // Matches fertilization_entries column for column, except that rows point at
      // fertilization_report_id instead of fertilization_id.
      database.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_entry_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `fertilization_report_id` TEXT NOT NULL,\n" + "                    `fertilizer_rate` TEXT NOT NULL,\n" + "                    `fertilizer_unit_id` INTEGER NOT NULL,\n" + "                    `consumption_rate` TEXT DEFAULT NULL,\n" + "                    `fertilizer_id` INTEGER NOT NULL,\n" + "                    `method_id` INTEGER NOT NULL\n" + "                )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // Repeats the sowing_tasks columns and adds sowing_id and a nullable send_date.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sowing_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `sowing_id` TEXT NOT NULL,\n" + "                    `culture_id` INTEGER NOT NULL,\n" + "                    `sort` TEXT DEFAULT NULL,\n" + "                    `rate` TEXT NOT NULL,\n" + "                    `unit_id` INT NOT NULL,\n" + "                    `send_date` INTEGER DEFAULT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // Repeats types_of_work from norroria_tasks and adds norroria_id and a nullable send_date.
      database.execSQL("CREATE TABLE IF NOT EXISTS `norroria_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `norroria_id` TEXT NOT NULL,\n" + "                    `types_of_work` TEXT NOT NULL,\n" + "                    `send_date` INTEGER DEFAULT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
    try {
      // thrashing_tasks and thrashing_task_report were dropped in the first stage; this table
      // holds only an id, the thrashing_id it belongs to and a nullable send_date.
      database.execSQL("CREATE TABLE IF NOT EXISTS `thrashing_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `thrashing_id` TEXT NOT NULL,\n" + "                    `send_date` INTEGER DEFAULT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }

    try {
      // Same three-column shape as thrashing_reports, keyed by other_id.
      database.execSQL("CREATE TABLE IF NOT EXISTS `other_reports` (\n" + "                    `id` TEXT NOT NULL PRIMARY KEY,\n" + "                    `other_id` TEXT NOT NULL,\n" + "                    `send_date` INTEGER DEFAULT NULL\n" + "                    )");
    } catch (final SQLiteException e) {
      Timber.e(e);
    } catch (final Exception e) {
      Timber.e(e);
    }
  }
}
