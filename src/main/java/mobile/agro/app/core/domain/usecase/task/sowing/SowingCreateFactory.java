package mobile.agro.app.core.domain.usecase.task.sowing;

import app.farm.sowing.SowingCreateTask;
import app.norroria.service.CropCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that creates the task (SowingCreateTask) over the task type's repository on each get(). */
public final class SowingCreateFactory implements Factory<SowingCreateTask> {
    private final Provider<CropCatalog> repositoryProvider;

    public SowingCreateFactory(Provider<CropCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SowingCreateTask get() {
        return new SowingCreateTask(repositoryProvider.get());
    }
}
