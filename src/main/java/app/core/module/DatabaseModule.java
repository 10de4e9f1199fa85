/*
 * Builds the Room AppDatabase and exposes its DAOs, one accessor per method, without holding any
 * state of its own. getDatabaseName yields the name, which buildDatabase takes together with the
 * Application. Every provide method then just returns the matching accessor of an AppDatabase that
 * was already built. The DAOs therefore all come from whichever AppDatabase instance is passed in.
 */
package app.core.module;

import android.app.Application;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import java.util.Arrays;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.BaseDao;
import ru.ralvovia.digitalagro.core.data.db.DaoMarker;
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.DbSource;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.EntityDao;
import ru.ralvovia.digitalagro.core.data.db.GenericDao;
import ru.ralvovia.digitalagro.core.data.db.IndexImageDao;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;
import ru.ralvovia.digitalagro.core.data.db.PolygonDao;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDao;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;
import ru.ralvovia.digitalagro.core.data.db.WorkRecordDao;
import ru.ralvovia.digitalagro.core.data.db.migrations.DatabaseMigrations;

public final class DatabaseModule {

    /**
     * Reads the database_name string through the given context. A different value makes
     * buildDatabase open a different database file.
     */
    public final String getDatabaseName(Context context) {
        return context.getString(R.string.database_name);
    }

    public final AppDatabase buildDatabase(String databaseName, Application application) {
        // Room uses this name for the database file it opens, or creates if it is absent.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, databaseName);
        // An empty array adds no migrations. A null array fails with a NullPointerException at
        // migrations.length on the next line.
        androidx.room.migration.Migration[] migrations = DatabaseMigrations.INSTANCE.getMigrations();
        // Passes a same-length copy as the varargs, so the builder receives its own array holding
        // the same Migration objects.
        builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
        // Lets DAO queries run on the main thread. Without this call, Room throws
        // IllegalStateException when a query runs there.
        builder.allowMainThreadQueries();
        // build() comes after every builder setting above, so the migrations and the main-thread
        // allowance apply to this instance.
        RoomDatabase database = builder.build();
        // The builder is typed for AppDatabase, so this cast back from the RoomDatabase reference
        // cannot fail.
        return (AppDatabase) database;
    }

    /**
     * Each call asks the database for the DAO again, because the module keeps no fields to cache
     * it in.
     */
    public final ReportDaoMarker provideReportDaoMarker(AppDatabase database) {
        return database.reportDaoMarker();
    }

    public final DbEntityMarker provideDbEntityMarker(AppDatabase database) {
        return database.dbEntityMarker();
    }

    /**
     * Returns dbTypeMarker(), typed as DbTypeMarker, whatever the method name suggests.
     */
    public final DbTypeMarker provideDictionaryDao(AppDatabase database) {
        return database.dbTypeMarker();
    }

    public final DbSource provideDbSource(AppDatabase database) {
        return database.dbSource();
    }

    public final DatabaseMarker provideDatabaseMarker(AppDatabase database) {
        return database.databaseMarker();
    }

    public final PolygonDao providePolygonDao(AppDatabase database) {
        return database.polygonDao();
    }

    public final IndexImageDao provideIndexImageDao(AppDatabase database) {
        return database.indexImageDao();
    }

    public final BaseDao provideBaseDao(AppDatabase database) {
        return database.baseDao();
    }

    public final NotificationDao provideNotificationDao(AppDatabase database) {
        return database.notificationDao();
    }

    public final GenericDao provideGenericDao(AppDatabase database) {
        return database.genericDao();
    }

    public final ReleaseNoteDao provideReleaseNoteDao(AppDatabase database) {
        return database.releaseNoteDao();
    }

    public final SettingsDao provideSettingsDao(AppDatabase database) {
        return database.settingsDao();
    }

    public final DaoMarker provideDaoMarker(AppDatabase database) {
        return database.daoMarker();
    }

    public final SyncDao provideSyncDao(AppDatabase database) {
        return database.syncDao();
    }

    public final TaskDao provideTaskDao(AppDatabase database) {
        return database.taskDao();
    }

    public final ThrashingDao provideThrashingDao(AppDatabase database) {
        return database.thrashingDao();
    }

    public final WorkRecordDao provideWorkRecordDao(AppDatabase database) {
        return database.workRecordDao();
    }

    public final NorroriaDataMarker provideNorroriaDataMarker(AppDatabase database) {
        return database.norroriaDataMarker();
    }

    /**
     * The EntityDao binding is served by accountDao(), so anything asking for EntityDao receives
     * that accessor's result.
     */
    public final EntityDao provideEntityDao(AppDatabase database) {
        return database.accountDao();
    }
}
