/*
 * Supplies a ThrashingDao derived from an AppDatabase. get() resolves the database through its
 * provider and routes it through the static helper, which calls the module's provideThrashingDao
 * and rejects null.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDao;

public final class ThrashingDaoFactory implements Factory<ThrashingDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public ThrashingDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ThrashingDao get() {
        return provideThrashingDao(databaseModule, databaseProvider.get());
    }

    public static ThrashingDao provideThrashingDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException carrying the quoted message instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideThrashingDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
