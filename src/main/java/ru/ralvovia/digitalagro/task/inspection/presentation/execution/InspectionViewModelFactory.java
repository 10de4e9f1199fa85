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
     * The parameters follow the same order as the view model's constructor,
     * so adding a dependency means shifting both lists together.
     */
    public InspectionViewModelFactory(Provider<Application> applicationProvider, Provider<FieldPageUseCase> fieldPageUseCaseProvider, Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider, Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider, Provider<GetFieldsUseCase> getFieldsUseCaseProvider, Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider, Provider<LoadInspectionUseCase> loadInspectionUseCaseProvider, Provider<StartInspectionUseCase> startInspectionUseCaseProvider, Provider<EmptyCheckUseCase> emptyCheckUseCaseProvider, Provider<DeleteInspectionUseCase> deleteInspectionUseCaseProvider, Provider<FieldInspectionResultsUseCase> fieldInspectionResultsUseCaseProvider, Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.supportContextImplProvider = fieldPageUseCaseProvider;
        this.supportAcceptMediaProvider = fieldPageCountUseCaseProvider;
        this.supportAnimatorProvider = fieldPageSizeUseCaseProvider;
        this.getFieldsDao_Impl2Provider = getFieldsUseCaseProvider;
        this.requireContextProvider = imageIndexResetUseCaseProvider;
        this.supportDeserializerProvider = loadInspectionUseCaseProvider;
        this.injectorProvider = startInspectionUseCaseProvider;
        this.imageRotationProvider = emptyCheckUseCaseProvider;
        this.finishProvider = deleteInspectionUseCaseProvider;
        this.inspectionCollector = fieldInspectionResultsUseCaseProvider;
        this.fetchInspectionUseCaseProvider = fetchInspectionUseCaseProvider;
    }
}
