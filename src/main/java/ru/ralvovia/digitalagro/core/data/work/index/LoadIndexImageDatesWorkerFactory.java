package ru.ralvovia.digitalagro.core.data.work.index;

import ru.ralvovia.digitalagro.core.data.work.index.Factory;

import app.network.IndexImageApi;
import app.norroria.marker.IndexImageRepositoryContract;
import app.norroria.marker.SettingsRepositoryContract;

/**
 * Builds a LoadIndexImageDatesWorker.Factory from three providers. None of the providers is called
 * here; they are handed on as they are.
 */
public final class LoadIndexImageDatesWorkerFactory implements Factory<LoadIndexImageDatesWorker.Factory> {

    private final g.a.Provider<IndexImageApi> indexImageSourceProvider;
    private final g.a.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider;
    private final g.a.Provider<SettingsRepositoryContract> settingsRepositoryProvider;

    public LoadIndexImageDatesWorkerFactory(
            final g.a.Provider<IndexImageApi> indexImageSourceProvider,
            final g.a.Provider<IndexImageRepositoryContract> indexImageRepositoryProvider,
            final g.a.Provider<SettingsRepositoryContract> settingsRepositoryProvider
    ) {
        this.indexImageSourceProvider = indexImageSourceProvider;
        this.indexImageRepositoryProvider = indexImageRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public LoadIndexImageDatesWorker.Factory get() {
        // Each get() creates a new worker factory.
        return new LoadIndexImageDatesWorker.Factory(indexImageSourceProvider, indexImageRepositoryProvider, settingsRepositoryProvider);
    }
}
