/*
 * A Dagger factory in which each get() asks the provider for a TaskFieldMarker and constructs a
 * new SaveTaskFilterUseCase with it, with nothing cached between calls.
 */
package app.domain.task;

import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskOverviewUseCaseFactory implements Factory<SaveTaskFilterUseCase> {
    private final Provider<TaskFieldMarker> provider;

    public TaskOverviewUseCaseFactory(Provider<TaskFieldMarker> provider) {
        this.provider = provider;
    }

    @Override
    public SaveTaskFilterUseCase get() {
        TaskFieldMarker taskFieldMarker = this.provider.get();
        return new SaveTaskFilterUseCase(taskFieldMarker);
    }
}
