/*
 * Yields a DatabaseMarker derived from an AppDatabase. get() pulls the database from the provider
 * on each call and routes it through the static helper, so both paths share one null check around
 * the module's provideDatabaseMarker.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker;

public final class DatabaseMarkerFactory implements Factory<DatabaseMarker> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public DatabaseMarkerFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DatabaseMarker get() {
        return provideDatabaseMarker(databaseModule, databaseProvider.get());
    }

    public static DatabaseMarker provideDatabaseMarker(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException with the quoted message instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideDatabaseMarker(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
