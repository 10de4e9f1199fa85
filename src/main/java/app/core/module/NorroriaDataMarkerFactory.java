package app.core.module;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

public final class NorroriaDataMarkerFactory implements f.d.c {
    private final DatabaseModule module;

    private final g.a.a<AppDatabase> databaseProvider;

    public NorroriaDataMarkerFactory(DatabaseModule module, g.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * databaseProvider is asked again on every call, so whether the database is shared depends on
     * that provider's scope.
     */
    @Override
    public Object get() {
        return provideNorroriaDataMarker(module, databaseProvider.get());
    }

    /**
     * Static, so the marker can be obtained without a factory instance.
     */
    public static NorroriaDataMarker provideNorroriaDataMarker(DatabaseModule instance,
            AppDatabase database) {
        NorroriaDataMarker norroriaDataMarker = instance.provideNorroriaDataMarker(database);
        e.d.a.c.a.b(norroriaDataMarker, "Cannot return null from a non-@Nullable @Provides method");
        return norroriaDataMarker;
    }
}
