/*
 * Produces a DbEntityMarker by resolving an AppDatabase from the provider and asking the module's
 * provideDbEntityMarker for it. get() and the static helper differ only in where the database
 * comes from: the provider or the caller.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;

public final class DbEntityMarkerFactory implements Factory<DbEntityMarker> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public DbEntityMarkerFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DbEntityMarker get() {
        return provideDbEntityMarker(databaseModule, databaseProvider.get());
    }

    public static DbEntityMarker provideDbEntityMarker(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException carrying the quoted message, so dependents
        // never receive null.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideDbEntityMarker(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
