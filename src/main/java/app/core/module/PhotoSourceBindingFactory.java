/*
 * Exposes a PhotoRepository as PhotoSource. get() fetches it from repositoryProvider, and provide
 * passes it through RepositoryModule.providePhotoSource, which returns the same object. A null
 * result raises a NullPointerException with this message.
 */
package app.core.module;

import app.data.repo.PhotoRepository;
import app.farm.client.core.domain.repository.PhotoSource;

public final class PhotoSourceBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<PhotoRepository> repositoryProvider;

  public PhotoSourceBindingFactory(RepositoryModule module,
      javax.inject.Provider<PhotoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // repositoryProvider is queried on every call, so this factory holds no instance of its own.
    return provide(module, repositoryProvider.get());
  }

  public static PhotoSource provide(RepositoryModule module,
      PhotoRepository repository) {
    PhotoSource result = module.providePhotoSource(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
