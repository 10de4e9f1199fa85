/*
 * Supplies a DbSource derived from an AppDatabase. get() resolves the database through its
 * provider each time and passes it, with the module, to the static helper, which calls
 * provideDbSource and guards against null.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbSource;

public final class DbSourceFactory implements Factory<DbSource> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public DbSourceFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DbSource get() {
        return provideDbSource(databaseModule, databaseProvider.get());
    }

    public static DbSource provideDbSource(DatabaseModule databaseModule, AppDatabase db) {
        // If provideDbSource returns null, a NullPointerException with the quoted message is
        // thrown.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideDbSource(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
