/*
 * Exposes the concrete SettingsRepository as SettingsSource. get() fetches it from
 * repositoryProvider, and provide passes it through RepositoryModule.provideSettingsSource, which
 * returns it unchanged. A null result raises a NullPointerException with this message.
 */
package app.core.module;

import app.data.repo.SettingsRepository;
import app.farm.client.core.domain.repository.SettingsSource;

public final class SettingsSourceBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<SettingsRepository> repositoryProvider;

  public SettingsSourceBindingFactory(RepositoryModule module,
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so the module and a SettingsRepository are enough to get the checked SettingsSource
   * without this factory.
   */
  public static SettingsSource provide(RepositoryModule module,
      SettingsRepository repository) {
    SettingsSource result = module.provideSettingsSource(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
