/*
 * Dagger factory that builds a new InspectionCreationViewModel on each get, passing it a
 * StartInspectionUseCase taken from the provider on every call.
 */
package app.inspection.creation.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.inspection.usecase.StartInspectionUseCase;

public final class InspectionCreationViewModel_Factory implements Factory {
    private final Provider<StartInspectionUseCase> useCaseProvider;

    @Override
    public Object get() {
        StartInspectionUseCase useCase = this.useCaseProvider.get();
        return new InspectionCreationViewModel(useCase);
    }

    public InspectionCreationViewModel_Factory(Provider<StartInspectionUseCase> provider) {
        useCaseProvider = provider;
    }
}
