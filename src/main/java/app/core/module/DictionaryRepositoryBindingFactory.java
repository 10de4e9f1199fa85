/*
 * Supplies DictionaryRepository by fetching a DictionaryRepositoryImpl from repositoryProvider and
 * returning it unchanged through RepositoryModule.provideDictionaryRepository. A null
 * implementation makes checkNotNull throw a NullPointerException with the message below.
 */
package app.core.module;

import app.data.repo.DictionaryRepositoryImpl;
import app.farm.client.core.domain.repository.DictionaryRepository;

public final class DictionaryRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<DictionaryRepositoryImpl> repositoryProvider;

  public DictionaryRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<DictionaryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so code holding a module and an implementation can get the same checked binding
   * without this factory instance.
   */
  public static DictionaryRepository provide(RepositoryModule module,
      DictionaryRepositoryImpl repository) {
    DictionaryRepository result = module.provideDictionaryRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
