/*
 * Yields an IndexImageDao derived from an AppDatabase. get() asks the provider for the database on
 * each call and forwards it through the static helper to the module's provideIndexImageDao, which
 * performs the derivation.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.IndexImageDao;

public final class IndexImageDaoFactory implements Factory<IndexImageDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public IndexImageDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public IndexImageDao get() {
        return provideIndexImageDao(databaseModule, databaseProvider.get());
    }

    public static IndexImageDao provideIndexImageDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null from the module throws NullPointerException carrying the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideIndexImageDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
