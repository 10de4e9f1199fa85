/*
 * Supplies a NotificationDao derived from an AppDatabase. get() resolves the database through its
 * provider on every call and passes it with the module to the static helper, which invokes
 * provideNotificationDao and refuses a null answer.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;

public final class NotificationDaoFactory implements Factory<NotificationDao> {
    private final DatabaseModule databaseModule;
    private final Provider<AppDatabase> databaseProvider;

    public NotificationDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        this.databaseModule = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NotificationDao get() {
        return provideNotificationDao(databaseModule, databaseProvider.get());
    }

    public static NotificationDao provideNotificationDao(DatabaseModule databaseModule, AppDatabase db) {
        // Null from the module becomes a NullPointerException carrying the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.provideNotificationDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
