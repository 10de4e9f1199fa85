/*
 * Supplies a SyncDao by resolving an AppDatabase from its provider on each get() call and
 * delegating to the static helper. The helper asks the module's provideSyncDao for the DAO and
 * refuses a null answer.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;

public final class SyncDaoFactory implements Factory<SyncDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public SyncDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SyncDao get() {
        return provideSyncDao(databaseModule, databaseProvider.get());
    }

    public static SyncDao provideSyncDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null from the module throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideSyncDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
