/*
 * Dagger factory for InspectionReportViewModel: each get call pulls one instance from each of its
 * nine providers and passes them to a new view model. The constructor, the fields and the view
 * model call list the same providers in three different orders. Any change to the view model's
 * parameters must therefore be mirrored both in the constructor signature and in the call inside
 * get.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.app.Application;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.inspection.usecase.GetInspectionUseCase;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase.TaskLookupUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider;
    private final Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider;
    private final Provider<FieldPageUseCase> fieldPageUseCaseProvider;
    private final Provider<GetFieldsUseCase> getFieldsUseCaseProvider;
    private final Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider;
    /**
     * Supplies the GetInspectionUseCase, which comes last both in this factory's constructor and
     * in the view model call.
     */
    private final Provider<GetInspectionUseCase> useCaseProvider;
    private final Provider<LoadInspectionUseCase> loadInspectionUseCaseProvider;
    private final Provider<TaskLookupUseCase> taskLookupUseCaseProvider;

    /**
     * Returns a new view model every time; whether the use cases inside it are shared depends on
     * how the providers are scoped.
     */
    @Override
    public Object get() {
        Application application = applicationProvider.get();
        FieldPageCountUseCase fieldPageCountUseCase = fieldPageCountUseCaseProvider.get();
        FieldPageSizeUseCase fieldPageSizeUseCase = fieldPageSizeUseCaseProvider.get();
        FieldPageUseCase fieldPageUseCase = fieldPageUseCaseProvider.get();
        GetFieldsUseCase getFieldsUseCase = getFieldsUseCaseProvider.get();
        ImageIndexResetUseCase imageIndexResetUseCase = imageIndexResetUseCaseProvider.get();
        GetInspectionUseCase getInspectionUseCase = useCaseProvider.get();
        LoadInspectionUseCase loadInspectionUseCase = loadInspectionUseCaseProvider.get();
        TaskLookupUseCase taskLookupUseCase = taskLookupUseCaseProvider.get();
        // Argument order follows the view model constructor: application, field page, page count,
        // page size, fields, image index reset, load inspection, task lookup, then get inspection.
        // Each parameter has a distinct type, so a swapped pair fails to compile rather than being
        // passed to the wrong parameter.
        return new InspectionReportViewModel(application, fieldPageUseCase, fieldPageCountUseCase,
                fieldPageSizeUseCase, getFieldsUseCase, imageIndexResetUseCase, loadInspectionUseCase,
                taskLookupUseCase, getInspectionUseCase);
    }

    /**
     * Parameter order matches the view model call in get rather than the field declarations.
     */
    public ReportPresenterFactory(Provider<Application> applicationProvider,
            Provider<FieldPageUseCase> fieldPageUseCaseProvider, Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider,
            Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider, Provider<GetFieldsUseCase> getFieldsUseCaseProvider,
            Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider, Provider<LoadInspectionUseCase> loadInspectionUseCaseProvider,
            Provider<TaskLookupUseCase> taskLookupUseCaseProvider, Provider<GetInspectionUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.fieldPageCountUseCaseProvider = fieldPageCountUseCaseProvider;
        this.fieldPageSizeUseCaseProvider = fieldPageSizeUseCaseProvider;
        this.fieldPageUseCaseProvider = fieldPageUseCaseProvider;
        this.getFieldsUseCaseProvider = getFieldsUseCaseProvider;
        this.imageIndexResetUseCaseProvider = imageIndexResetUseCaseProvider;
        this.useCaseProvider = useCaseProvider;
        this.loadInspectionUseCaseProvider = loadInspectionUseCaseProvider;
        this.taskLookupUseCaseProvider = taskLookupUseCaseProvider;
    }
}
