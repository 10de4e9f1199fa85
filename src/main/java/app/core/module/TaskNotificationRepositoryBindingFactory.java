/*
 * Exposes TaskNotifier as TaskNotificationRepository. get() takes a notifier from
 * repositoryProvider, and provide routes it through
 * RepositoryModule.provideTaskNotificationRepository, which returns the same object. A null from
 * the provider ends in a NullPointerException thrown by the check below.
 */
package app.core.module;

import app.data.repo.TaskNotifier;
import app.farm.client.core.domain.repository.TaskNotificationRepository;

public final class TaskNotificationRepositoryBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<TaskNotifier> repositoryProvider;

  public TaskNotificationRepositoryBindingFactory(RepositoryModule module,
      javax.inject.Provider<TaskNotifier> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so a module and a TaskNotifier are enough to obtain the checked result without a
   * factory instance.
   */
  public static TaskNotificationRepository provide(RepositoryModule module,
      TaskNotifier repository) {
    TaskNotificationRepository result = module.provideTaskNotificationRepository(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
