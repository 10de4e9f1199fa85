/*
 * Obtains a MachineCatalog by passing a ThrashingTaskService, resolved from its provider, to the
 * component module's bindMachineCatalog. The provider is held unresolved, so the service is
 * fetched only when get() runs, not when this factory is built.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.agro.task.impl.ThrashingTaskService;
import app.norroria.service.MachineCatalog;

public final class MachineCatalogFactory implements Factory<MachineCatalog> {
    private final ComponentModule componentModule;
    private final Provider<ThrashingTaskService> sourceProvider;

    public MachineCatalogFactory(ComponentModule componentModule, Provider<ThrashingTaskService> sourceProvider) {
        this.componentModule = componentModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MachineCatalog get() {
        return provideMachineCatalog(componentModule, sourceProvider.get());
    }

    public static MachineCatalog provideMachineCatalog(ComponentModule componentModule, ThrashingTaskService source) {
        // A null from bindMachineCatalog throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(componentModule.bindMachineCatalog(source), "Cannot return null from a non-@Nullable @Provides method");
    }
}
