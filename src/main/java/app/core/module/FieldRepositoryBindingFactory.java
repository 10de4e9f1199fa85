package app.core.module;

import app.data.repo.FieldRepositoryImpl;
import app.farm.client.core.domain.repository.FieldRepository;

/**
 * Supplies the FieldRepository binding by asking repositoryProvider for a FieldRepositoryImpl on
 * every get(). The static provide holds the actual call.
 */
public final class FieldRepositoryBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<FieldRepositoryImpl> repositoryProvider;

  public FieldRepositoryBindingFactory(RepositoryModule module,
      g.a.a<FieldRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static FieldRepository provide(RepositoryModule module,
      FieldRepositoryImpl repository) {
    FieldRepository result = module.provideFieldRepository(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
