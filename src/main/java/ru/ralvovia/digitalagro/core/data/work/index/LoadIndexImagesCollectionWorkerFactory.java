/*
 * Dagger factory for LoadIndexImagesCollectionWorker.Factory, taking the same six providers as
 * LoadIndexImageWorkerFactory: DownloadManager, the account, index-image and settings repository
 * contracts, the index-image API and an account id string. get() wraps them in a new Factory on
 * every call without invoking any provider, so the actual instances are obtained outside this
 * class.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;

import dagger.internal.Factory;

import app.network.IndexImageApi;
import app.norroria.marker.AccountRepositoryContract;
import app.norroria.marker.IndexImageRepositoryContract;
import app.norroria.marker.SettingsRepositoryContract;

public final class LoadIndexImagesCollectionWorkerFactory implements Factory<LoadIndexImagesCollectionWorker.Factory> {

    private final javax.inject.Provider<DownloadManager> downloadManagerProvider;
    private final javax.inject.Provider<AccountRepositoryContract> accountRepositoryProvider;
    private final javax.inject.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider;
    private final javax.inject.Provider<SettingsRepositoryContract> settingsRepositoryProvider;
    private final javax.inject.Provider<IndexImageApi> indexImageSourceProvider;
    private final javax.inject.Provider<String> accountIdProvider;

    /**
     * Keeps the provider references as given; no provider is called or checked for null here.
     */
    public LoadIndexImagesCollectionWorkerFactory(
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
    public LoadIndexImagesCollectionWorker.Factory get() {
        // The provider order passed here is the same as the field order declared above.
        return new LoadIndexImagesCollectionWorker.Factory(
                downloadManagerProvider,
                accountRepositoryProvider,
                indexImageRepositoryProvider,
                settingsRepositoryProvider,
                indexImageSourceProvider,
                accountIdProvider
        );
    }
}
