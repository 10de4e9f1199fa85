/*
 * Supplies a WorkRecordDao for injection. get() takes an AppDatabase from its provider, passes it
 * to DatabaseModule.provideWorkRecordDao and returns the DAO that method gives.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.DatabaseModule;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.WorkRecordDao;

/**
 * The tillage ("norroria") task DAO of the database, on every get().
 */
public final class NorroriaDaoFactory implements dagger.internal.Factory<WorkRecordDao> {
    private final DatabaseModule module;

    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public NorroriaDaoFactory(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WorkRecordDao get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of returning null.
        return dagger.internal.Preconditions.checkNotNull(module.provideWorkRecordDao(databaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
