/*
 * Builds an InspectionViewModel for dependency injection by holding a provider for each of its
 * twelve dependencies. The constructor only stores the providers. Each call to get() asks every
 * provider for an instance and passes them by position to the view model's constructor, so each
 * call makes a new view model. No dependency is resolved at construction time; each is requested
 * only when get() runs, and whether the instance is new or shared depends on how its provider is
 * bound.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.inspection.usecase.DeleteInspectionUseCase;
import app.inspection.usecase.EmptyCheckUseCase;
import app.inspection.usecase.FetchInspectionUseCase;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase.StartInspectionUseCase;
import app.inspection.usecase2.FieldInspectionResultsUseCase;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the graph can call get()
 * wherever an InspectionViewModel is needed.
 */
public final class InspectionViewModelFactory implements Factory<InspectionViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * constructor order and the get() order must match, so reordering these declarations changes
     * nothing.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider;
    private final Provider<DeleteInspectionUseCase> deleteInspectionUseCaseProvider;
    private final Provider<GetFieldsUseCase> getFieldsUseCaseProvider;
    private final Provider<EmptyCheckUseCase> emptyCheckUseCaseProvider;
    private final Provider<StartInspectionUseCase> startInspectionUseCaseProvider;
    private final Provider<FieldInspectionResultsUseCase> fieldInspectionResultsUseCaseProvider;
    private final Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider;
    private final Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider;
    private final Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider;
    private final Provider<FieldPageUseCase> fieldPageUseCaseProvider;
    private final Provider<LoadInspectionUseCase> loadInspectionUseCaseProvider;

    /**
     * Each provider is called once per invocation, so twelve lookups happen before the view model
     * is built. An exception from any of them propagates, and no view model is returned.
     */
    @Override // javax.inject.Provider
    public InspectionViewModel get() {
        // The arguments are positional and must follow the InspectionViewModel constructor order.
        // Each field is named after the use case it provides. For example,
        // fieldPageUseCaseProvider holds the FieldPageUseCase and goes second.
        return new InspectionViewModel(this.applicationProvider.get(), this.fieldPageUseCaseProvider.get(), this.fieldPageCountUseCaseProvider.get(), this.fieldPageSizeUseCaseProvider.get(), this.getFieldsUseCaseProvider.get(), this.imageIndexResetUseCaseProvider.get(), this.loadInspectionUseCaseProvider.get(), this.startInspectionUseCaseProvider.get(), this.emptyCheckUseCaseProvider.get(), this.deleteInspectionUseCaseProvider.get(), this.fieldInspectionResultsUseCaseProvider.get(), this.fetchInspectionUseCaseProvider.get());
    }

    /**
     * The parameters follow the same order as the view model's constructor,
     * so adding a dependency means shifting both lists together.
     */
    public InspectionViewModelFactory(Provider<Application> applicationProvider, Provider<FieldPageUseCase> fieldPageUseCaseProvider, Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider, Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider, Provider<GetFieldsUseCase> getFieldsUseCaseProvider, Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider, Provider<LoadInspectionUseCase> loadInspectionUseCaseProvider, Provider<StartInspectionUseCase> startInspectionUseCaseProvider, Provider<EmptyCheckUseCase> emptyCheckUseCaseProvider, Provider<DeleteInspectionUseCase> deleteInspectionUseCaseProvider, Provider<FieldInspectionResultsUseCase> fieldInspectionResultsUseCaseProvider, Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider) {
        // The providers are stored without null checks, so a null provider only fails later, when
        // get() dereferences it.
        this.applicationProvider = applicationProvider;
        this.fieldPageUseCaseProvider = fieldPageUseCaseProvider;
        this.fieldPageCountUseCaseProvider = fieldPageCountUseCaseProvider;
        this.fieldPageSizeUseCaseProvider = fieldPageSizeUseCaseProvider;
        this.getFieldsUseCaseProvider = getFieldsUseCaseProvider;
        this.imageIndexResetUseCaseProvider = imageIndexResetUseCaseProvider;
        this.loadInspectionUseCaseProvider = loadInspectionUseCaseProvider;
        this.startInspectionUseCaseProvider = startInspectionUseCaseProvider;
        this.emptyCheckUseCaseProvider = emptyCheckUseCaseProvider;
        this.deleteInspectionUseCaseProvider = deleteInspectionUseCaseProvider;
        this.fieldInspectionResultsUseCaseProvider = fieldInspectionResultsUseCaseProvider;
        this.fetchInspectionUseCaseProvider = fetchInspectionUseCaseProvider;
    }
}
