package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;

import ru.ralvovia.digitalagro.core.data.work.index.Factory;

import app.network.IndexImageApi;
import app.norroria.marker.AccountRepositoryContract;
import app.norroria.marker.IndexImageRepositoryContract;
import app.norroria.marker.SettingsRepositoryContract;

/**
 * Builds a LoadIndexImagesCollectionWorker.Factory. It carries the same six providers as the
 * single-image factory and calls none of them here.
 */
public final class LoadIndexImagesCollectionWorkerFactory implements Factory<LoadIndexImagesCollectionWorker.Factory> {

    private final g.a.Provider<DownloadManager> downloadManagerProvider;
    private final g.a.Provider<AccountRepositoryContract> accountRepositoryProvider;
    private final g.a.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider;
    private final g.a.Provider<SettingsRepositoryContract> settingsRepositoryProvider;
    private final g.a.Provider<IndexImageApi> indexImageSourceProvider;
    private final g.a.Provider<String> accountIdProvider;

    public LoadIndexImagesCollectionWorkerFactory(
            final g.a.Provider<DownloadManager> downloadManagerProvider,
            final g.a.Provider<AccountRepositoryContract> accountRepositoryProvider,
            final g.a.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider,
            final g.a.Provider<SettingsRepositoryContract> settingsRepositoryProvider,
            final g.a.Provider<IndexImageApi> indexImageSourceProvider,
            final g.a.Provider<String> accountIdProvider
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
        // Each get() creates a new Factory, so callers never share one instance.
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
