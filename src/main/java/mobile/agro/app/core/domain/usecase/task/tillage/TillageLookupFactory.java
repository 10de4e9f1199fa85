package mobile.agro.app.core.domain.usecase.task.tillage;

import app.farm.norroria.NorroriaLookupTask;
import app.norroria.service.ReportCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that loads the task to complete (NorroriaLookupTask) over the task type's repository on each get(). */
public final class TillageLookupFactory implements Factory<NorroriaLookupTask> {
    private final Provider<ReportCatalog> repositoryProvider;

    public TillageLookupFactory(Provider<ReportCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NorroriaLookupTask get() {
        return new NorroriaLookupTask(repositoryProvider.get());
    }
}
