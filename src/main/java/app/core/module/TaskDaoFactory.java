/*
 * Supplies a TaskDao derived from an AppDatabase. get() fetches the database through its provider
 * each time and passes it to the static helper, which calls the module's provideTaskDao under a
 * null check.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class TaskDaoFactory implements Factory<TaskDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public TaskDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TaskDao get() {
        return provideTaskDao(databaseModule, databaseProvider.get());
    }

    public static TaskDao provideTaskDao(DatabaseModule databaseModule, AppDatabase db) {
        // If provideTaskDao returns null, a NullPointerException carrying the quoted message is
        // thrown.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideTaskDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
