package mobile.agro.app.core.domain.usecase.task.thrashing;

import app.farm.thrashing.ThrashingLookupTask;
import app.norroria.service.MachineCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that loads the task to complete (ThrashingLookupTask) over the task type's repository on each get(). */
public final class ThrashingLookupFactory implements Factory<ThrashingLookupTask> {
    private final Provider<MachineCatalog> repositoryProvider;

    public ThrashingLookupFactory(Provider<MachineCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ThrashingLookupTask get() {
        return new ThrashingLookupTask(repositoryProvider.get());
    }
}
