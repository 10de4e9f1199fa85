/*
 * Builds an AppDatabase on each get() call by passing the module a name and an Application, both
 * taken from their providers at that moment. A null result is rejected instead of being returned.
 */
package app.core.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule databaseModule;
    private final Provider<String> nameProvider;
    private final Provider<Application> applicationProvider;

    public AppDatabaseFactory(DatabaseModule databaseModule, Provider<String> nameProvider, Provider<Application> applicationProvider) {
        this.databaseModule = databaseModule;
        this.nameProvider = nameProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        // Java evaluates arguments left to right, so the name is resolved before the Application.
        // If buildDatabase returns null, a NullPointerException with the quoted message is thrown.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.buildDatabase(nameProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
