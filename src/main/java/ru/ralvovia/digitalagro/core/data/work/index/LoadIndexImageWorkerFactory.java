/*
 * Dagger factory for LoadIndexImageWorker.WorkerFactory, holding six providers: the system
 * DownloadManager, the account, index-image and settings repository contracts, the index-image API
 * and an account id string. Each get() call returns a new WorkerFactory built from the same
 * providers. The Provider objects are handed over unchanged, so no instance is created at this
 * point.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;

import dagger.internal.Factory;

import app.network.IndexImageApi;
import app.norroria.marker.AccountRepositoryContract;
import app.norroria.marker.IndexImageRepositoryContract;
import app.norroria.marker.SettingsRepositoryContract;

public final class LoadIndexImageWorkerFactory implements Factory<LoadIndexImageWorker.WorkerFactory> {

    private final javax.inject.Provider<DownloadManager> downloadManagerProvider;
    private final javax.inject.Provider<AccountRepositoryContract> accountRepositoryProvider;
    private final javax.inject.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider;
    private final javax.inject.Provider<SettingsRepositoryContract> settingsRepositoryProvider;
    private final javax.inject.Provider<IndexImageApi> indexImageSourceProvider;
    /**
     * The account id comes as a plain String provider, not as a typed value.
     */
    private final javax.inject.Provider<String> accountIdProvider;

    /**
     * Only stores the providers; none of them is called here or in get().
     */
    public LoadIndexImageWorkerFactory(
            final javax.inject.Provider<DownloadManager> downloadManagerProvider,
            final javax.inject.Provider<AccountRepositoryContract> accountRepositoryProvider,
            final javax.inject.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider,
            final javax.inject.Provider<SettingsRepositoryContract> settingsRepositoryProvider,
            final javax.inject.Provider<IndexImageApi> indexImageSourceProvider,
            final javax.inject.Provider<String> accountIdProvider
    ) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.indexImageRepositoryProvider = indexImageRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.indexImageSourceProvider = indexImageSourceProvider;
        this.accountIdProvider = accountIdProvider;
    }

    @Override
    public LoadIndexImageWorker.WorkerFactory get() {
        // Every call builds a fresh WorkerFactory, but all of them share the same six provider
        // instances.
        return new LoadIndexImageWorker.WorkerFactory(
                downloadManagerProvider,
                accountRepositoryProvider,
                indexImageRepositoryProvider,
                settingsRepositoryProvider,
                indexImageSourceProvider,
                accountIdProvider
        );
    }
}
