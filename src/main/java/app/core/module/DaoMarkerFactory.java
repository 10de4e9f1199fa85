/*
 * Supplies a DaoMarker from an AppDatabase. get() resolves the database through its provider and
 * hands it, with the module, to the static helper, where the module's provideDaoMarker does the
 * actual derivation.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DaoMarker;

public final class DaoMarkerFactory implements Factory<DaoMarker> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public DaoMarkerFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DaoMarker get() {
        return provideDaoMarker(databaseModule, databaseProvider.get());
    }

    public static DaoMarker provideDaoMarker(DatabaseModule databaseModule, AppDatabase db) {
        // The helper never returns null: a null from provideDaoMarker throws NullPointerException
        // carrying the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideDaoMarker(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
