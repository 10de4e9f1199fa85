/*
 * Binds the inspection task repository. get() takes an InspectionRepositoryImpl from the provider
 * and returns the result of RepositoryModule.bindInspectionTaskRepository as the mobile core's
 * task InspectionTaskRepository. The module and provider are held from construction, and every
 * call goes through both again.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The inspectionTaskRepository as the data core hands it out: RepositoryModule.bindInspectionTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideInspectionTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.InspectionTaskRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.agro.task.impl.InspectionRepositoryImpl> implementationProvider;

    public ProvideInspectionTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.InspectionRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.InspectionTaskRepository get() {
        // checkNotNull throws NullPointerException with this message if the bind method returns
        // null.
        return dagger.internal.Preconditions.checkNotNull(module.bindInspectionTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
