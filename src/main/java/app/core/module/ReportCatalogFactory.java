/*
 * Obtains a ReportCatalog by handing a NorroriaTaskHandler to the component module's
 * bindReportCatalog. get() supplies the handler from the stored provider; the static helper takes
 * one directly from its caller and applies the same null check.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.agro.task.impl.NorroriaTaskHandler;
import app.norroria.service.ReportCatalog;

public final class ReportCatalogFactory implements Factory<ReportCatalog> {
    private final ComponentModule componentModule;
    private final Provider<NorroriaTaskHandler> sourceProvider;

    /**
     * The handler provider is kept unresolved, so building this factory never touches
     * NorroriaTaskHandler.
     */
    public ReportCatalogFactory(ComponentModule componentModule, Provider<NorroriaTaskHandler> sourceProvider) {
        this.componentModule = componentModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ReportCatalog get() {
        // The handler is resolved here, once per call, so repeated calls may pass different
        // handlers depending on the provider's scoping.
        return provideReportCatalog(componentModule, sourceProvider.get());
    }

    public static ReportCatalog provideReportCatalog(ComponentModule componentModule, NorroriaTaskHandler source) {
        // A null from bindReportCatalog throws NullPointerException carrying the quoted message.
        return dagger.internal.Preconditions.checkNotNull(componentModule.bindReportCatalog(source), "Cannot return null from a non-@Nullable @Provides method");
    }
}
