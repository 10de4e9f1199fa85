/*
 * Supplies the ReportDaoMarker of an AppDatabase. get() takes the database from databaseProvider
 * and hands it, with DatabaseModule, to provide. provide asks provideReportDaoMarker for the DAO
 * and rejects null.
 */
package app.core.module;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;

public final class DaoFactory implements dagger.internal.Factory {
  private final DatabaseModule databaseModule;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DaoFactory(DatabaseModule databaseModule, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.databaseModule = databaseModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The database is fetched again on each call, so the DAO comes from whatever AppDatabase the
    // provider returns at that moment.
    return provide(databaseModule, databaseProvider.get());
  }

  public static ReportDaoMarker provide(DatabaseModule databaseModule, AppDatabase database) {
    ReportDaoMarker dao = databaseModule.provideReportDaoMarker(database);
    dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
