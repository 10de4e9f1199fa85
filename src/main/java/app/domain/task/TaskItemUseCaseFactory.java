/*
 * A Dagger factory in which each get() asks the provider for a TaskFieldMarker and builds a new
 * GetTasksUseCase with it, with nothing cached between calls.
 */
package app.domain.task;

import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskItemUseCaseFactory implements Factory<GetTasksUseCase> {
    private final Provider<TaskFieldMarker> provider;

    public TaskItemUseCaseFactory(Provider<TaskFieldMarker> provider) {
        this.provider = provider;
    }

    @Override
    public GetTasksUseCase get() {
        TaskFieldMarker taskFieldMarker = this.provider.get();
        return new GetTasksUseCase(taskFieldMarker);
    }
}
