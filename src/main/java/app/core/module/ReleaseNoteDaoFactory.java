/*
 * Yields a ReleaseNoteDao derived from an AppDatabase. get() resolves the database per call and
 * routes it through the static helper, which calls the module's provideReleaseNoteDao and rejects
 * null.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;

public final class ReleaseNoteDaoFactory implements Factory<ReleaseNoteDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public ReleaseNoteDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ReleaseNoteDao get() {
        return provideReleaseNoteDao(databaseModule, databaseProvider.get());
    }

    public static ReleaseNoteDao provideReleaseNoteDao(DatabaseModule databaseModule, AppDatabase db) {
        // When provideReleaseNoteDao returns null, a NullPointerException with the quoted message
        // is thrown.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideReleaseNoteDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
