package mobile.agro.app.core.domain.usecase.task.sowing;

import app.farm.sowing.SowingCheckTask;
import app.norroria.service.CropCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that completes the task (SowingCheckTask) over the task type's repository on each get(). */
public final class SowingCheckFactory implements Factory<SowingCheckTask> {
    private final Provider<CropCatalog> repositoryProvider;

    public SowingCheckFactory(Provider<CropCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SowingCheckTask get() {
        return new SowingCheckTask(repositoryProvider.get());
    }
}
