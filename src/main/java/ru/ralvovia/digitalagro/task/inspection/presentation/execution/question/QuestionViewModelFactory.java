/*
 * Builds QuestionViewModel instances for dependency injection. Each of the six providers supplies
 * one use case, and every get call asks each provider once and passes the results to the view
 * model constructor in parameter order. Whether the use cases are fresh or shared depends on each
 * provider's scope, not on this factory.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import javax.inject.Provider;

import app.usecase.PhotoListUseCase;
import app.inspection.usecase.CreateInspectionPointUseCase;
import app.inspection.usecase.InspectionPointUseCase;
import app.inspection.usecase2.DeleteInspectionPointUseCase;
import app.inspection.usecase2.GetInspectionPointUseCase;
import app.inspection.usecase2.SaveAnswersUseCase;
import dagger.internal.Factory;

/**
 * Holds only providers, so no use case is resolved until get is called.
 */
public final class QuestionViewModelFactory implements Factory<QuestionViewModel> {
    private final Provider<InspectionPointUseCase> templateUseCaseProvider;
    private final Provider<SaveAnswersUseCase> saveAnswersUseCaseProvider;
    private final Provider<CreateInspectionPointUseCase> createPointUseCaseProvider;
    private final Provider<GetInspectionPointUseCase> getPointUseCaseProvider;
    private final Provider<PhotoListUseCase> getPhotosUseCaseProvider;
    private final Provider<DeleteInspectionPointUseCase> removePointUseCaseProvider;

    /**
     * Providers must be passed in the constructor's parameter order: the first feeds the template
     * use case and the last the delete use case. None are null-checked here.
     */
    public QuestionViewModelFactory(Provider<InspectionPointUseCase> templateUseCaseProvider, Provider<SaveAnswersUseCase> saveAnswersUseCaseProvider, Provider<CreateInspectionPointUseCase> createPointUseCaseProvider, Provider<GetInspectionPointUseCase> getPointUseCaseProvider, Provider<PhotoListUseCase> getPhotosUseCaseProvider, Provider<DeleteInspectionPointUseCase> removePointUseCaseProvider) {
        this.templateUseCaseProvider = templateUseCaseProvider;
        this.saveAnswersUseCaseProvider = saveAnswersUseCaseProvider;
        this.createPointUseCaseProvider = createPointUseCaseProvider;
        this.getPointUseCaseProvider = getPointUseCaseProvider;
        this.getPhotosUseCaseProvider = getPhotosUseCaseProvider;
        this.removePointUseCaseProvider = removePointUseCaseProvider;
    }

    @Override
    public QuestionViewModel get() {
        // Each call yields a new view model; a null from any provider makes the view model
        // constructor throw.
        InspectionPointUseCase inspectionPointUseCase = this.templateUseCaseProvider.get();
        SaveAnswersUseCase saveAnswersUseCase = this.saveAnswersUseCaseProvider.get();
        CreateInspectionPointUseCase createInspectionPointUseCase = this.createPointUseCaseProvider.get();
        GetInspectionPointUseCase getInspectionPointUseCase = this.getPointUseCaseProvider.get();
        PhotoListUseCase photoListUseCase = this.getPhotosUseCaseProvider.get();
        DeleteInspectionPointUseCase deleteInspectionPointUseCase = this.removePointUseCaseProvider.get();
        return new QuestionViewModel(inspectionPointUseCase, saveAnswersUseCase, createInspectionPointUseCase, getInspectionPointUseCase, photoListUseCase, deleteInspectionPointUseCase);
    }
}
