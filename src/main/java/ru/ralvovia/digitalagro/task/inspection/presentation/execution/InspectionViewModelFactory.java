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
 * Builds an InspectionViewModel from twelve use-case providers. Every get() calls every provider
 * again, so each view model gets whatever instances the providers hand out at that moment.
 */
public final class InspectionViewModelFactory implements Factory<InspectionViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider;
    private final Provider<DeleteInspectionUseCase> finishProvider;
    private final Provider<GetFieldsUseCase> getFieldsDao_Impl2Provider;
    private final Provider<EmptyCheckUseCase> imageRotationProvider;
    private final Provider<StartInspectionUseCase> injectorProvider;
    private final Provider<FieldInspectionResultsUseCase> inspectionCollector;
    private final Provider<ImageIndexResetUseCase> requireContextProvider;
    private final Provider<FieldPageCountUseCase> supportAcceptMediaProvider;
    private final Provider<FieldPageSizeUseCase> supportAnimatorProvider;
    private final Provider<FieldPageUseCase> supportContextImplProvider;
    private final Provider<LoadInspectionUseCase> supportDeserializerProvider;

    @Override // javax.inject.Provider
    public InspectionViewModel get() {
        // The arguments are positional and must follow the InspectionViewModel constructor order.
        // Pair each field with its slot by its declared type, not its name. For example,
        // supportContextImplProvider holds the FieldPageUseCase and goes second.
        return new InspectionViewModel(this.applicationProvider.get(), this.supportContextImplProvider.get(), this.supportAcceptMediaProvider.get(), this.supportAnimatorProvider.get(), this.getFieldsDao_Impl2Provider.get(), this.requireContextProvider.get(), this.supportDeserializerProvider.get(), this.injectorProvider.get(), this.imageRotationProvider.get(), this.finishProvider.get(), this.inspectionCollector.get(), this.fetchInspectionUseCaseProvider.get());
    }

    /**
     * The parameters follow the same order as the view model's constructor, provider2 through
     * provider12, so adding a dependency means shifting both lists together.
     */
    public InspectionViewModelFactory(Provider<Application> provider, Provider<FieldPageUseCase> provider2, Provider<FieldPageCountUseCase> provider3, Provider<FieldPageSizeUseCase> provider4, Provider<GetFieldsUseCase> provider5, Provider<ImageIndexResetUseCase> provider6, Provider<LoadInspectionUseCase> provider7, Provider<StartInspectionUseCase> provider8, Provider<EmptyCheckUseCase> provider9, Provider<DeleteInspectionUseCase> provider10, Provider<FieldInspectionResultsUseCase> provider11, Provider<FetchInspectionUseCase> provider12) {
        this.applicationProvider = provider;
        this.supportContextImplProvider = provider2;
        this.supportAcceptMediaProvider = provider3;
        this.supportAnimatorProvider = provider4;
        this.getFieldsDao_Impl2Provider = provider5;
        this.requireContextProvider = provider6;
        this.supportDeserializerProvider = provider7;
        this.injectorProvider = provider8;
        this.imageRotationProvider = provider9;
        this.finishProvider = provider10;
        this.inspectionCollector = provider11;
        this.fetchInspectionUseCaseProvider = provider12;
    }
}
