/*
 * Creates a new InspectionFieldViewModel on each get() call from the field and inspection point
 * results use cases supplied by its two providers.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.field;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.FieldByIdUseCase;
import inspection.results.usecase.LoadFieldResultUseCase;

public final class InspectionFieldViewModelFactory implements Factory {
    private final Provider<FieldByIdUseCase> fieldUseCaseProvider;
    private final Provider<LoadFieldResultUseCase> inspectionPointResultsUseCaseProvider;

    @Override
    public Object get() {
        // Both providers are resolved again on every call, so two view models share use case
        // instances only if the providers return the same objects.
        FieldByIdUseCase fieldUseCase = this.fieldUseCaseProvider.get();
        LoadFieldResultUseCase inspectionPointResultsUseCase =
                this.inspectionPointResultsUseCaseProvider.get();
        return new InspectionFieldViewModel(fieldUseCase, inspectionPointResultsUseCase);
    }

    public InspectionFieldViewModelFactory(Provider<FieldByIdUseCase> fieldUseCaseProvider,
                                           Provider<LoadFieldResultUseCase> inspectionPointResultsUseCaseProvider) {
        this.fieldUseCaseProvider = fieldUseCaseProvider;
        this.inspectionPointResultsUseCaseProvider = inspectionPointResultsUseCaseProvider;
    }
}
