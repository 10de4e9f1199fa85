/*
 * Dagger factory that builds LoadIndexImageDatesWorker.Factory from providers of the index-image
 * API and of the index-image and settings repositories. Each get() call makes a new Factory and
 * passes it the providers themselves, so no dependency is resolved here.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import dagger.internal.Factory;

import app.network.IndexImageApi;
import app.agro.lib.data.local.repository.IndexImageRepository;
import app.agro.lib.data.local.repository.SettingsRepository;

public final class LoadIndexImageDatesWorkerFactory implements Factory<LoadIndexImageDatesWorker.Factory> {

    private final javax.inject.Provider<IndexImageApi> indexImageSourceProvider;
    private final javax.inject.Provider<IndexImageRepository> indexImageRepositoryProvider;
    /**
     * Both repository types come from app.agro.lib.data.local.repository, unlike the contract
     * interfaces used by the other worker factories in this package.
     */
    private final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

    public LoadIndexImageDatesWorkerFactory(
            final javax.inject.Provider<IndexImageApi> indexImageSourceProvider,
            final javax.inject.Provider<IndexImageRepository> indexImageRepositoryProvider,
            final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider
    ) {
        this.indexImageSourceProvider = indexImageSourceProvider;
        this.indexImageRepositoryProvider = indexImageRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public LoadIndexImageDatesWorker.Factory get() {
        return new LoadIndexImageDatesWorker.Factory(indexImageSourceProvider, indexImageRepositoryProvider, settingsRepositoryProvider);
    }
}
