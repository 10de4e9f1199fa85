package mobile.agro.app.core.domain.usecase.task.tillage;

import app.farm.norroria.NorroriaCheckTask;
import app.norroria.service.ReportCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that completes the task (NorroriaCheckTask) over the task type's repository on each get(). */
public final class TillageCheckFactory implements Factory<NorroriaCheckTask> {
    private final Provider<ReportCatalog> repositoryProvider;

    public TillageCheckFactory(Provider<ReportCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NorroriaCheckTask get() {
        return new NorroriaCheckTask(repositoryProvider.get());
    }
}
