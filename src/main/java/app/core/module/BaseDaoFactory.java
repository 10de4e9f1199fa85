/*
 * Supplies a BaseDao by asking the module to derive it from an AppDatabase. get() fetches the
 * database from its provider and delegates to the static helper, which a caller that already holds
 * a database can use directly.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.BaseDao;

public final class BaseDaoFactory implements Factory<BaseDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public BaseDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BaseDao get() {
        // The provider is asked again on every call, so whether the same database comes back
        // depends on how that provider is scoped.
        return provideBaseDao(databaseModule, databaseProvider.get());
    }

    public static BaseDao provideBaseDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null from the module becomes a NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideBaseDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
