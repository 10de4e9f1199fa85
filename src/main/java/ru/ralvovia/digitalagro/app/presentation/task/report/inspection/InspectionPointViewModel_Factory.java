/*
 * Dagger factory that builds a new InspectionPointViewModel on each get call. It fetches the
 * application and the use case from their providers at that moment, not when the factory is built.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.app.Application;

import app.inspection.usecase.InspectionPointUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionPointViewModel_Factory implements Factory<InspectionPointViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<InspectionPointUseCase> useCaseProvider;

    @Override
    public InspectionPointViewModel get() {
        // Both providers are asked again on every call, so each view model gets whatever instances
        // they hand out at that time.
        Application application = applicationProvider.get();
        InspectionPointUseCase useCase = useCaseProvider.get();
        return new InspectionPointViewModel(application, useCase);
    }

    public InspectionPointViewModel_Factory(Provider<Application> applicationProvider,
            Provider<InspectionPointUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
