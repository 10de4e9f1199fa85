/*
 * Produces the database name string by passing a Context, resolved from its provider on every
 * get() call, to the module's getDatabaseName.
 */
package app.core.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbNameFactory implements Factory<String> {
    private final DatabaseModule databaseModule;
    private final Provider<Context> contextProvider;

    public DbNameFactory(DatabaseModule databaseModule, Provider<Context> contextProvider) {
        this.databaseModule = databaseModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // A null name throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(databaseModule.getDatabaseName(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
