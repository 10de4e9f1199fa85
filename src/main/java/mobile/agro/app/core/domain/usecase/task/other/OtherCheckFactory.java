package mobile.agro.app.core.domain.usecase.task.other;

import app.farm.other.OtherCheckTask;
import app.norroria.service.FieldCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that completes the task (OtherCheckTask) over the task type's repository on each get(). */
public final class OtherCheckFactory implements Factory<OtherCheckTask> {
    private final Provider<FieldCatalog> repositoryProvider;

    public OtherCheckFactory(Provider<FieldCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OtherCheckTask get() {
        return new OtherCheckTask(repositoryProvider.get());
    }
}
