package app.core.module;

import app.data.repo.GeoRepositoryImpl;
import app.farm.client.core.domain.repository.GeoRepository;

/**
 * Supplies the GeoRepository binding. Each get() requests a GeoRepositoryImpl from
 * repositoryProvider and delegates to the static provide.
 */
public final class GeoRepositoryBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<GeoRepositoryImpl> repositoryProvider;

  public GeoRepositoryBindingFactory(RepositoryModule module,
      g.a.a<GeoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static GeoRepository provide(RepositoryModule module,
      GeoRepositoryImpl repository) {
    GeoRepository result = module.provideGeoRepository(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
