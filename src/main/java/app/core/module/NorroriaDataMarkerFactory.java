/*
 * Dagger factory for NorroriaDataMarker: get resolves the AppDatabase from its provider on every
 * call and passes it to the static provideNorroriaDataMarker. That method obtains the object from
 * DatabaseModule.provideNorroriaDataMarker and raises NullPointerException if the module returns
 * null.
 */
package app.core.module;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

public final class NorroriaDataMarkerFactory implements dagger.internal.Factory {
    private final DatabaseModule module;

    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public NorroriaDataMarkerFactory(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return provideNorroriaDataMarker(module, databaseProvider.get());
    }

    /**
     * Static, so it can be used with an AppDatabase already in hand and no factory instance.
     */
    public static NorroriaDataMarker provideNorroriaDataMarker(DatabaseModule instance,
            AppDatabase database) {
        NorroriaDataMarker norroriaDataMarker = instance.provideNorroriaDataMarker(database);
        dagger.internal.Preconditions.checkNotNull(norroriaDataMarker, "Cannot return null from a non-@Nullable @Provides method");
        return norroriaDataMarker;
    }
}
