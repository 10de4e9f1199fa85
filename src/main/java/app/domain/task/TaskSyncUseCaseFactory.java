/*
 * A Dagger factory in which each get() asks the provider for a TaskFieldMarker and builds a new
 * TaskSyncUseCase with it, with nothing cached between calls.
 */
package app.domain.task;

import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskSyncUseCaseFactory implements Factory<TaskSyncUseCase> {
    private final Provider<TaskFieldMarker> provider;

    public TaskSyncUseCaseFactory(Provider<TaskFieldMarker> provider) {
        this.provider = provider;
    }

    @Override
    public TaskSyncUseCase get() {
        TaskFieldMarker taskFieldMarker = this.provider.get();
        return new TaskSyncUseCase(taskFieldMarker);
    }
}
