/*
 * Exposes TaskRepositoryImpl as TaskFieldMarker. get() fetches the implementation from
 * repositoryProvider, and provide passes it through RepositoryModule.provideTaskFieldMarker, which
 * returns it unchanged. A null becomes a NullPointerException with the message below.
 */
package app.core.module;

import app.agro.task.impl.TaskRepositoryImpl;
import app.norroria.service.TaskFieldMarker;

public final class TaskFieldMarkerBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<TaskRepositoryImpl> repositoryProvider;

  public TaskFieldMarkerBindingFactory(RepositoryModule module,
      javax.inject.Provider<TaskRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // repositoryProvider is consulted on each call, and nothing is stored between calls.
    return provide(module, repositoryProvider.get());
  }

  public static TaskFieldMarker provide(RepositoryModule module,
      TaskRepositoryImpl repository) {
    TaskFieldMarker result = module.provideTaskFieldMarker(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
