/*
 * Supplies a DbTypeMarker, obtained by passing an AppDatabase from the provider to the module's
 * provideDictionaryDao. get() resolves the database per call; the static helper accepts one
 * directly and applies the shared null check.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

public final class DictionaryDaoFactory implements Factory<DbTypeMarker> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public DictionaryDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DbTypeMarker get() {
        return provideDictionaryDao(databaseModule, databaseProvider.get());
    }

    public static DbTypeMarker provideDictionaryDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null from provideDictionaryDao throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideDictionaryDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
