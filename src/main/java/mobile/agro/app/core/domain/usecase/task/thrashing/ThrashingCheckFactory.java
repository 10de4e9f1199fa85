package mobile.agro.app.core.domain.usecase.task.thrashing;

import app.farm.thrashing.ThrashingCheckTask;
import app.norroria.service.MachineCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that completes the task (ThrashingCheckTask) over the task type's repository on each get(). */
public final class ThrashingCheckFactory implements Factory<ThrashingCheckTask> {
    private final Provider<MachineCatalog> repositoryProvider;

    public ThrashingCheckFactory(Provider<MachineCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ThrashingCheckTask get() {
        return new ThrashingCheckTask(repositoryProvider.get());
    }
}
