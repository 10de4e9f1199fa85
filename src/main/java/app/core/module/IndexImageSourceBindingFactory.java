/*
 * Exposes an IndexImageRepository as IndexImageSource. get() fetches it from repositoryProvider,
 * and provide passes it through RepositoryModule.provideIndexImageSource, which returns the same
 * object. The null check below throws a NullPointerException rather than returning null.
 */
package app.core.module;

import app.data.repo.IndexImageRepository;
import app.farm.client.core.domain.repository.IndexImageSource;

public final class IndexImageSourceBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<IndexImageRepository> repositoryProvider;

  public IndexImageSourceBindingFactory(RepositoryModule module,
      javax.inject.Provider<IndexImageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each call reads repositoryProvider again and keeps no reference to the result.
    return provide(module, repositoryProvider.get());
  }

  public static IndexImageSource provide(RepositoryModule module,
      IndexImageRepository repository) {
    IndexImageSource result = module.provideIndexImageSource(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
