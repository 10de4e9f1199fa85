/*
 * Exposes GeoRepositoryImpl as GeoRepository. get() fetches the implementation from
 * repositoryProvider, and provide passes it through RepositoryModule.provideGeoRepository, which
 * returns it unchanged. A null result raises a NullPointerException.
 */
package app.core.module;

import app.data.repo.GeoRepositoryImpl;
import app.farm.client.core.domain.repository.GeoRepository;

public final class GeoRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<GeoRepositoryImpl> repositoryProvider;

  public GeoRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<GeoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on each call, so sharing one instance depends on its scoping, not on
    // this class.
    return provide(module, repositoryProvider.get());
  }

  public static GeoRepository provide(RepositoryModule module,
      GeoRepositoryImpl repository) {
    GeoRepository result = module.provideGeoRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
