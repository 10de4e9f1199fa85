package mobile.agro.app.core.domain.usecase.task.thrashing;

import app.farm.thrashing.ThrashingCreateTask;
import app.norroria.service.MachineCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that creates the task (ThrashingCreateTask) over the task type's repository on each get(). */
public final class ThrashingCreateFactory implements Factory<ThrashingCreateTask> {
    private final Provider<MachineCatalog> repositoryProvider;

    public ThrashingCreateFactory(Provider<MachineCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ThrashingCreateTask get() {
        return new ThrashingCreateTask(repositoryProvider.get());
    }
}
