/*
 * Dagger factory for EntityDao: get resolves the AppDatabase from its provider on every call and
 * passes it to the static provideEntityDao, which asks DatabaseModule for the DAO and raises
 * NullPointerException if it returns null.
 */
package app.core.module;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.EntityDao;

public final class EntityDaoFactory implements dagger.internal.Factory {
    private final DatabaseModule module;

    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public EntityDaoFactory(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return provideEntityDao(module, databaseProvider.get());
    }

    /**
     * Static, so a caller already holding the database can get the DAO without a factory instance.
     */
    public static EntityDao provideEntityDao(DatabaseModule instance,
            AppDatabase database) {
        EntityDao entityDao = instance.provideEntityDao(database);
        dagger.internal.Preconditions.checkNotNull(entityDao, "Cannot return null from a non-@Nullable @Provides method");
        return entityDao;
    }
}
