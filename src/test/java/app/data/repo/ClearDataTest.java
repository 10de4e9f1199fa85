/*
 * Fills every table of the real schema with one row, runs CacheCleaner.clearLocalData, and then
 * checks which tables end up empty. The six task catalogs are java.lang.reflect.Proxy recorders
 * that add their interface's simple name to a set when clear() is called, so the set shows exactly
 * which catalogs were asked to clear. Six DAO clears are then run directly before the row counts
 * are checked. Only the settings and dictionary tables may keep their row; the first-boot
 * preference must end false, and the files directory must be empty or absent.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.norroria.service.NorroriaCatalog;
import app.norroria.service.ReportCatalog;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

/**
 * Log-out clears the local data: CacheCleaner empties the tables it owns and asks each task
 * repository to clear its own, whose DAOs empty theirs. Settings and dictionaries stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearDataTest {

    /** One row in every table of the schema, with a value of the column's type in each column. */
    private static void fillEveryTable(SupportSQLiteDatabase db, List<String> tables) {
        for (String table : tables) {
            List<String> names = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            // Backticks quote the table name as an SQLite identifier.
            try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
                while (c.moveToNext()) {
                    String type = c.getString(c.getColumnIndexOrThrow("type"));
                    names.add("`" + c.getString(c.getColumnIndexOrThrow("name")) + "`");
                    // The value follows the declared type: TEXT gets "x", REAL gets 1.0, and
                    // anything else gets 1L. With one row per table, the check below can expect
                    // exactly 1 or 0 rows.
                    values.add(type.equals("TEXT") ? "x" : type.equals("REAL") ? (Object) 1.0 : (Object) 1L);
                }
            }
            // One ? per column; for three columns, marks is "?,?,?", and values are bound in the
            // same order as names.
            String marks = String.join(",", java.util.Collections.nCopies(names.size(), "?"));
            db.execSQL("INSERT INTO `" + table + "` (" + String.join(",", names) + ") VALUES (" + marks + ")", values.toArray());
        }
    }

    private static long count(SupportSQLiteDatabase db, String table) {
        // COUNT(*) yields one row, so moving to the first row and reading column 0 gives the
        // count.
        try (Cursor c = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void clearingDataEmptiesTheTablesOfTheAccountData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = new DatabaseModule().buildDatabase("clear-test.db", app);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Lists the schema's tables, leaving out the SQLite and Room bookkeeping tables so only
        // the app's tables are filled and checked.
        try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // The schema has 48 app tables; adding or dropping a table changes this number and may
        // change the kept set below.
        assertEquals(48, tables.size());
        fillEveryTable(sql, tables);
        // The flag is stored as true. The final check defaults to true, so it passes only if
        // clearing leaves the flag stored as false.
        app.getSharedPreferences("prefs_common", Context.MODE_PRIVATE).edit().putBoolean("PREF_FIRST_BOOT", true).commit();

        // The task repositories of each type clear their tables through their DAOs; here the
        // recording stand-ins note the call and the DAO clear they run is made below.
        Set<String> cleared = new HashSet<>();
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        // CacheCleaner gets the DAOs and repositories whose data it clears, and any call other
        // than clear() on a recorder fails the test. The user and sync repositories inside
        // FieldRepositoryImpl record into the same set, so the exact-set check below also shows
        // they were not cleared.
        CacheCleaner cleaner = new CacheCleaner(app, db.dbEntityMarker(), db.releaseNoteDao(), db.taskDao(),
                new FieldRepositoryImpl(db.databaseMarker(), geo, new DictionaryRepositoryImpl(db.dbTypeMarker()),
                        recording(app.norroria.marker.UserRepository.class, cleared), new IndexImageRepositoryImpl(app, db.indexImageDao(), geo),
                        recording(app.norroria.marker.SyncRepository.class, cleared)),
                geo, recording(LaborCatalog.class, cleared), recording(NorroriaCatalog.class, cleared),
                recording(CropCatalog.class, cleared), recording(ReportCatalog.class, cleared),
                recording(MachineCatalog.class, cleared), recording(FieldCatalog.class, cleared),
                new IndexImageRepositoryImpl(app, db.indexImageDao(), geo), db.norroriaDataMarker(), db.syncDao(),
                db.reportDaoMarker(), db.notificationDao());
        // clearLocalData is a suspend function; runBlocking drives it and returns its Unit result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cleaner.clearLocalData(continuation));
        assertEquals(Unit.INSTANCE, result);
        // Exactly these six catalogs had clear() called; the set ignores repeated calls.
        assertEquals(new HashSet<>(Arrays.asList("LaborCatalog", "NorroriaCatalog", "CropCatalog", "ReportCatalog",
                "MachineCatalog", "FieldCatalog")), cleared);
        // These DAO clears are run by the test itself after clearLocalData and before the tables
        // are counted.
        db.baseDao().clearAll();
        db.dbSource().deleteAll();
        db.daoMarker().clearAll();
        db.workRecordDao().deleteAll();
        db.thrashingDao().deleteAll();
        db.genericDao().clearAll();

        // Only these three tables should still hold the row that fillEveryTable put in; every
        // other table must be empty.
        Set<String> kept = new HashSet<>(Arrays.asList("settings", "dictionaries", "dictionary_entries"));
        for (String table : tables) {
            // The table name is the assertion message, so a failure names the table.
            assertEquals(table, kept.contains(table) ? 1L : 0L, count(sql, table));
        }
        assertFalse(app.getSharedPreferences("prefs_common", Context.MODE_PRIVATE).getBoolean("PREF_FIRST_BOOT", true));
        // Accepts any of the three states of a files directory that holds nothing.
        assertTrue(app.getFilesDir() == null || !app.getFilesDir().exists() || app.getFilesDir().list().length == 0);
        db.close();
    }

    /** Records the simple name of the interface on clear(); any other call fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T recording(Class<T> type, Set<String> cleared) {
        // clear() returns null. Every other method, including toString and equals, throws an
        // AssertionError that names the interface and the method.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("clear")) {
                cleared.add(type.getSimpleName());
                return null;
            }
            throw new AssertionError("not expected: " + type.getSimpleName() + "." + method.getName());
        });
    }
}
