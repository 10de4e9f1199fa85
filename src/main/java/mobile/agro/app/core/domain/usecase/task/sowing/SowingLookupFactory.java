package mobile.agro.app.core.domain.usecase.task.sowing;

import app.farm.sowing.SowingLookupTask;
import app.norroria.service.CropCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that loads the task to complete (SowingLookupTask) over the task type's repository on each get(). */
public final class SowingLookupFactory implements Factory<SowingLookupTask> {
    private final Provider<CropCatalog> repositoryProvider;

    public SowingLookupFactory(Provider<CropCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SowingLookupTask get() {
        return new SowingLookupTask(repositoryProvider.get());
    }
}
