/*
 * A Dagger factory in which each get() asks the provider for a TaskFieldMarker and builds a new
 * TaskFetchUseCase with it, with nothing cached between calls.
 */
package app.domain.task;

import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskFetchUseCaseFactory implements Factory<TaskFetchUseCase> {
    private final Provider<TaskFieldMarker> provider;

    public TaskFetchUseCaseFactory(Provider<TaskFieldMarker> provider) {
        this.provider = provider;
    }

    @Override
    public TaskFetchUseCase get() {
        TaskFieldMarker taskFieldMarker = this.provider.get();
        return new TaskFetchUseCase(taskFieldMarker);
    }
}
