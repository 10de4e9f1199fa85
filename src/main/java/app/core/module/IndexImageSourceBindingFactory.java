package app.core.module;

import app.data.repo.IndexImageRepository;
import app.farm.client.core.domain.repository.IndexImageSource;

/**
 * Supplies IndexImageSource, backed by IndexImageRepository. Each get() asks repositoryProvider
 * for that implementation and delegates to the static provide.
 */
public final class IndexImageSourceBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<IndexImageRepository> repositoryProvider;

  public IndexImageSourceBindingFactory(RepositoryModule module,
      g.a.a<IndexImageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static IndexImageSource provide(RepositoryModule module,
      IndexImageRepository repository) {
    IndexImageSource result = module.provideIndexImageSource(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
