/*
 * Exposes FieldRepositoryImpl as FieldRepository. get() fetches the implementation from
 * repositoryProvider, and provide routes it through RepositoryModule.provideFieldRepository, which
 * returns it unchanged. The null check turns a missing implementation into a NullPointerException
 * carrying this message.
 */
package app.core.module;

import app.data.repo.FieldRepositoryImpl;
import app.farm.client.core.domain.repository.FieldRepository;

public final class FieldRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<FieldRepositoryImpl> repositoryProvider;

  public FieldRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<FieldRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so the module and an implementation are enough to get the checked result without
   * constructing the factory.
   */
  public static FieldRepository provide(RepositoryModule module,
      FieldRepositoryImpl repository) {
    FieldRepository result = module.provideFieldRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
