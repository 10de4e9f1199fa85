/*
 * Builds an IndexImageRepositoryImpl for Dagger from providers of a context, the image DAO and a
 * geo repository. Each get() call resolves all three providers at that moment and returns a new
 * repository, so this factory caches nothing.
 */
package app.data.repo;

import android.content.Context;

import javax.inject.Provider;

import app.domain.repository.GeoRepository;
import dagger.internal.Factory;
import ru.ralvovia.digitalagro.core.data.db.IndexImageDao;

public final class IndexImageRepositoryFactory implements Factory<IndexImageRepositoryImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<IndexImageDao> imageDaoProvider;

    private final Provider<GeoRepository> geoRepositoryProvider;

    @Override
    public IndexImageRepositoryImpl get() {
        // The providers are read only here, never in the constructor.
        return new IndexImageRepositoryImpl(contextProvider.get(), imageDaoProvider.get(), geoRepositoryProvider.get());
    }

    public IndexImageRepositoryFactory(final Provider<Context> contextProvider, final Provider<IndexImageDao> imageDaoProvider, final Provider<GeoRepository> geoRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.imageDaoProvider = imageDaoProvider;
        this.geoRepositoryProvider = geoRepositoryProvider;
    }
}
