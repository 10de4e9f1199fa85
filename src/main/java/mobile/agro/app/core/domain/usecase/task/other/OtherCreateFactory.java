package mobile.agro.app.core.domain.usecase.task.other;

import app.farm.other.OtherCreateTask;
import app.norroria.service.FieldCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that creates the task (OtherCreateTask) over the task type's repository on each get(). */
public final class OtherCreateFactory implements Factory<OtherCreateTask> {
    private final Provider<FieldCatalog> repositoryProvider;

    public OtherCreateFactory(Provider<FieldCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OtherCreateTask get() {
        return new OtherCreateTask(repositoryProvider.get());
    }
}
