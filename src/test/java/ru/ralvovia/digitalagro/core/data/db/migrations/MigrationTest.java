package ru.ralvovia.digitalagro.core.data.db.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationTest {

    /**
     * name(null) makes the database in-memory, and both callbacks do nothing. The database
     * therefore starts empty at the given version, and no migration runs unless a test invokes it.
     */
    private static SupportSQLiteDatabase open(int version) {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    private static List<String> columns(SupportSQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA table_info(" + table + ")")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    @Test
    public void migration74To75RebuildsUserRolesKeepingRows() {
        SupportSQLiteDatabase db = open(74);
        // Includes an extra column that the migrated table lacks, to show the rebuild drops it.
        db.execSQL("CREATE TABLE user_roles (id INTEGER NOT NULL PRIMARY KEY, organization_id TEXT NOT NULL, role TEXT NOT NULL, extra TEXT)");
        db.execSQL("INSERT INTO user_roles (id, organization_id, role, extra) VALUES (7, 'org', 'administrator', 'x')");

        Migration74To75.INSTANCE.getMigration().migrate(db);

        // Compares an exact list, so both the dropped column and the column order are checked.
        assertEquals(List.of("id", "organization_id", "role"), columns(db, "user_roles"));
        try (Cursor cursor = db.query("SELECT id, role FROM user_roles")) {
            cursor.moveToFirst();
            assertEquals(7, cursor.getInt(0));
            assertEquals("administrator", cursor.getString(1));
        }
    }

    @Test
    public void migration88To89FailsWhenATaskCannotBeCopied() {
        SupportSQLiteDatabase db = open(88);
        db.execSQL("CREATE TABLE tasks (id TEXT NOT NULL PRIMARY KEY, organization_id TEXT, type TEXT, status TEXT, task_info TEXT, start_date INTEGER, end_date INTEGER, completed_date INTEGER, executor_guid TEXT)");
        // executor_guid is NULL, and the test expects the migration's copy of this row to raise
        // SQLiteException.
        db.execSQL("INSERT INTO tasks (id, organization_id, type, status, executor_guid) VALUES ('t1', 'org', 'other', 'planned', NULL)");

        assertThrows(SQLiteException.class, () -> Migration88To89.INSTANCE.getMigration().migrate(db));
    }

    @Test
    public void migration88To90KeepsTasks() {
        SupportSQLiteDatabase db = open(88);
        db.execSQL("CREATE TABLE tasks (id TEXT NOT NULL PRIMARY KEY, organization_id TEXT, type TEXT, status TEXT, task_info TEXT, start_date INTEGER, end_date INTEGER, completed_date INTEGER, executor_guid TEXT)");
        // Same layout, but with an executor and start and end dates, so the copy succeeds.
        db.execSQL("INSERT INTO tasks (id, organization_id, type, status, start_date, end_date, executor_guid) VALUES ('t1', 'org', 'other', 'planned', 1, 2, 'u1')");

        Migration88To89.INSTANCE.getMigration().migrate(db);
        // Runs between the two steps. It succeeds only because 88 to 89 adds a name column, and it
        // gives the later check a known value.
        db.execSQL("UPDATE tasks SET name = 'Weeding'");
        // This migration object exposes migrate() directly, unlike the getMigration() form used by
        // the others.
        Migration89To90.INSTANCE.migrate(db);

        assertEquals(true, columns(db, "tasks").contains("executor_id"));
        try (Cursor cursor = db.query("SELECT account_id, name, executor_id FROM tasks")) {
            cursor.moveToFirst();
            // After both steps, organization_id's value reappears as account_id and
            // executor_guid's value as executor_id.
            assertEquals(List.of("org", "Weeding", "u1"), List.of(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
    }

    @Test
    public void migration89To90KeepsInspectionFieldReports() {
        SupportSQLiteDatabase db = open(89);
        db.execSQL("CREATE TABLE inspection_field_report (id TEXT NOT NULL PRIMARY KEY, inspection_field_id TEXT NOT NULL, inspection_id TEXT NOT NULL, comment TEXT NOT NULL)");
        // A positional insert matching the four declared columns.
        db.execSQL("INSERT INTO inspection_field_report VALUES ('r1', 'tf1', 'task1', 'weeds')");

        Migration89To90.INSTANCE.migrate(db);

        // After migration the two id columns are read under their new names, task_field_id and
        // task_id, while comment is unchanged.
        try (Cursor cursor = db.query("SELECT task_field_id, task_id, comment FROM inspection_field_report")) {
            cursor.moveToFirst();
            assertEquals(List.of("tf1", "task1", "weeds"), List.of(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
    }
}
