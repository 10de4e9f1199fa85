/*
 * Supplies a PolygonDao by fetching an AppDatabase from its provider and asking the module's
 * providePolygonDao for the DAO. The static helper lets a caller that already holds a database
 * skip the provider.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.PolygonDao;

public final class PolygonDaoFactory implements Factory<PolygonDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public PolygonDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PolygonDao get() {
        return providePolygonDao(databaseModule, databaseProvider.get());
    }

    public static PolygonDao providePolygonDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.providePolygonDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
