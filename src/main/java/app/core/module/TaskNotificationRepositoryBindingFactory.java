package app.core.module;

import app.data.repo.TaskNotifier;
import app.farm.client.core.domain.repository.TaskNotificationRepository;

/**
 * Supplies TaskNotificationRepository, backed by TaskNotifier. Each get() asks repositoryProvider
 * for it and delegates to the static provide.
 */
public final class TaskNotificationRepositoryBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<TaskNotifier> repositoryProvider;

  public TaskNotificationRepositoryBindingFactory(RepositoryModule module,
      g.a.a<TaskNotifier> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static TaskNotificationRepository provide(RepositoryModule module,
      TaskNotifier repository) {
    TaskNotificationRepository result = module.provideTaskNotificationRepository(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
