package mobile.agro.app.core.domain.usecase.task.other;

import app.farm.other.OtherLookupTask;
import app.norroria.service.FieldCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the use case that loads the task to complete (OtherLookupTask) over the task type's repository on each get(). */
public final class OtherLookupFactory implements Factory<OtherLookupTask> {
    private final Provider<FieldCatalog> repositoryProvider;

    public OtherLookupFactory(Provider<FieldCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OtherLookupTask get() {
        return new OtherLookupTask(repositoryProvider.get());
    }
}
