/*
 * Hands out AccountRepositoryImpl under the AccountRepository interface. get() pulls an
 * implementation from repositoryProvider and passes it with the module to the static provide.
 * provide calls provideAccountRepository, which returns the same object, and throws a
 * NullPointerException if that result is null.
 */
package app.core.module;

import app.data.repo.AccountRepositoryImpl;
import app.farm.client.core.domain.repository.AccountRepository;

public final class AccountRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<AccountRepositoryImpl> repositoryProvider;

  public AccountRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<AccountRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Asks repositoryProvider on every call, so whether callers share one instance depends on that
    // provider, not on this factory.
    return provide(module, repositoryProvider.get());
  }

  public static AccountRepository provide(RepositoryModule module,
      AccountRepositoryImpl repository) {
    AccountRepository result = module.provideAccountRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
