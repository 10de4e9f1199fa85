/*
 * Supplies a GenericDao by resolving an AppDatabase through its provider and passing it to the
 * module's provideGenericDao. The static helper carries the null check, so get() and direct
 * callers behave the same.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.GenericDao;

public final class GenericDaoFactory implements Factory<GenericDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public GenericDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GenericDao get() {
        return provideGenericDao(databaseModule, databaseProvider.get());
    }

    public static GenericDao provideGenericDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException with the quoted message rather than reaching
        // injection sites.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideGenericDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
