package app.core.module;

import app.data.repo.PhotoRepository;
import app.farm.client.core.domain.repository.PhotoSource;

/**
 * Supplies PhotoSource, backed by PhotoRepository. Each get() asks repositoryProvider for that
 * implementation and delegates to the static provide.
 */
public final class PhotoSourceBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<PhotoRepository> repositoryProvider;

  public PhotoSourceBindingFactory(RepositoryModule module,
      g.a.a<PhotoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static PhotoSource provide(RepositoryModule module,
      PhotoRepository repository) {
    PhotoSource result = module.providePhotoSource(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
