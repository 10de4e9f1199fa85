/*
 * Exposes SyncScheduler as SyncRepository. get() fetches a scheduler from repositoryProvider, and
 * provide routes it through RepositoryModule.provideSyncRepository, which returns it unchanged.
 * The check below throws a NullPointerException on null.
 */
package app.core.module;

import app.data.repo.SyncScheduler;
import app.farm.client.core.domain.repository.SyncRepository;

public final class SyncRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<SyncScheduler> repositoryProvider;

  public SyncRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<SyncScheduler> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each call asks repositoryProvider again, so whether callers share one scheduler depends on
    // that provider.
    return provide(module, repositoryProvider.get());
  }

  public static SyncRepository provide(RepositoryModule module,
      SyncScheduler repository) {
    SyncRepository result = module.provideSyncRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
