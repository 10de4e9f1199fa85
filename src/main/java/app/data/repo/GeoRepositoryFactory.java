/*
 * Dagger factory that builds a GeoRepositoryImpl around a provided PolygonDao.
 */
package app.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.PolygonDao;

public final class GeoRepositoryFactory implements Factory<GeoRepositoryImpl> {
    private final Provider<PolygonDao> geoDaoProvider;

    public GeoRepositoryFactory(Provider<PolygonDao> geoDaoProvider) {
        this.geoDaoProvider = geoDaoProvider;
    }

    @Override
    public GeoRepositoryImpl get() {
        // Creates a new repository on every call.
        return new GeoRepositoryImpl(this.geoDaoProvider.get());
    }
}
