/*
 * Supplies a SettingsDao derived from an AppDatabase. get() resolves the database through its
 * provider and passes it, with the module, to the static helper, where provideSettingsDao creates
 * the DAO under a null check.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;

public final class SettingsDaoFactory implements Factory<SettingsDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public SettingsDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SettingsDao get() {
        return provideSettingsDao(databaseModule, databaseProvider.get());
    }

    public static SettingsDao provideSettingsDao(DatabaseModule databaseModule, AppDatabase db) {
        // A null result throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideSettingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
