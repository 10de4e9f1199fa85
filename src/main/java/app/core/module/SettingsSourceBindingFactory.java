package app.core.module;

import app.data.repo.SettingsRepository;
import app.farm.client.core.domain.repository.SettingsSource;

/**
 * Supplies SettingsSource, backed by SettingsRepository. Each get() asks repositoryProvider for
 * that implementation and delegates to the static provide.
 */
public final class SettingsSourceBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<SettingsRepository> repositoryProvider;

  public SettingsSourceBindingFactory(RepositoryModule module,
      g.a.a<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static SettingsSource provide(RepositoryModule module,
      SettingsRepository repository) {
    SettingsSource result = module.provideSettingsSource(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
