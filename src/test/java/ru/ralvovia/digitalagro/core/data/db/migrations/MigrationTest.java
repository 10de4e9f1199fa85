package ru.ralvovia.digitalagro.core.data.db.migrations;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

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
        db.execSQL("CREATE TABLE user_roles (id INTEGER NOT NULL PRIMARY KEY, organization_id TEXT NOT NULL, role TEXT NOT NULL, extra TEXT)");
        db.execSQL("INSERT INTO user_roles (id, organization_id, role, extra) VALUES (7, 'org', 'administrator', 'x')");

        Migration74To75.INSTANCE.getMigration().migrate(db);

        assertEquals(List.of("id", "organization_id", "role"), columns(db, "user_roles"));
        try (Cursor cursor = db.query("SELECT id, role FROM user_roles")) {
            cursor.moveToFirst();
            assertEquals(7, cursor.getInt(0));
            assertEquals("administrator", cursor.getString(1));
        }
    }
}
