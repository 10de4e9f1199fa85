/*
 * Declares the app's database as an abstract RoomDatabase whose only members are abstract
 * accessors, one per DAO or marker type. Code holding a database instance reaches each group of
 * tables through its getter. For example, syncDao() and thrashingDao() return the interfaces that
 * SyncDaoImpl and ThrashingDaoImpl implement against a RoomDatabase.
 */
package ru.ralvovia.digitalagro.core.data.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao taskDao();

    public abstract ThrashingDao thrashingDao();

    public abstract DaoMarker daoMarker();

    public abstract DbEntityMarker dbEntityMarker();

    public abstract DbTypeMarker dbTypeMarker();

    public abstract DbSource dbSource();

    public abstract DatabaseMarker databaseMarker();

    public abstract BaseDao baseDao();

    public abstract IndexImageDao indexImageDao();

    public abstract NotificationDao notificationDao();

    public abstract PolygonDao polygonDao();

    public abstract ReportDaoMarker reportDaoMarker();

    public abstract NorroriaDataMarker norroriaDataMarker();

    public abstract ReleaseNoteDao releaseNoteDao();

    public abstract AccountDao accountDao();

    public abstract WorkRecordDao workRecordDao();

    public abstract GenericDao genericDao();

    public abstract SettingsDao settingsDao();

    public abstract SyncDao syncDao();
}
