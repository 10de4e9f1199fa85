package mobile.agro.app.core.domain.usecase.task.tillage;

import app.farm.norroria.NorroriaCreateTask;
import app.norroria.service.ReportCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that creates the task (NorroriaCreateTask) over the task type's repository on each get(). */
public final class TillageCreateFactory implements Factory<NorroriaCreateTask> {
    private final Provider<ReportCatalog> repositoryProvider;

    public TillageCreateFactory(Provider<ReportCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NorroriaCreateTask get() {
        return new NorroriaCreateTask(repositoryProvider.get());
    }
}
