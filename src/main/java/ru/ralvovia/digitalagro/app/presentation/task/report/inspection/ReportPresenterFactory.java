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

/**
 * Builds a new InspectionReportViewModel on every get() call. Nothing is cached, so each call
 * yields a separate instance.
 */
public final class ReportPresenterFactory implements Factory {
    private final Provider<Application> applicationProvider;
    /**
     * The provider field names do not describe their types. Go by the generic type: for example,
     * dataSourceProvider supplies FieldPageCountUseCase.
     */
    private final Provider<FieldPageCountUseCase> dataSourceProvider;
    private final Provider<FieldPageSizeUseCase> repositoryProvider;
    private final Provider<FieldPageUseCase> mapperProvider;
    private final Provider<GetFieldsUseCase> reportProvider;
    private final Provider<ImageIndexResetUseCase> gatewayProvider;
    private final Provider<GetInspectionUseCase> useCaseProvider;
    private final Provider<LoadInspectionUseCase> viewStateProvider;
    private final Provider<TaskLookupUseCase> commandProvider;

    @Override
    public Object get() {
        // Each provider is queried once per get(), so a provider that creates new objects supplies
        // fresh use cases every time.
        Application application = applicationProvider.get();
        FieldPageCountUseCase fieldPageCountUseCase = dataSourceProvider.get();
        FieldPageSizeUseCase fieldPageSizeUseCase = repositoryProvider.get();
        FieldPageUseCase fieldPageUseCase = mapperProvider.get();
        GetFieldsUseCase getFieldsUseCase = reportProvider.get();
        ImageIndexResetUseCase imageIndexResetUseCase = gatewayProvider.get();
        GetInspectionUseCase getInspectionUseCase = useCaseProvider.get();
        LoadInspectionUseCase loadInspectionUseCase = viewStateProvider.get();
        TaskLookupUseCase taskLookupUseCase = commandProvider.get();
        // The arguments are positional and must follow the InspectionReportViewModel constructor
        // order. Swapping two use cases of different types would fail to compile, but reordering
        // this list still has to match.
        return new InspectionReportViewModel(application, fieldPageUseCase, fieldPageCountUseCase,
                fieldPageSizeUseCase, getFieldsUseCase, imageIndexResetUseCase, loadInspectionUseCase,
                taskLookupUseCase, getInspectionUseCase);
    }

    public ReportPresenterFactory(Provider<Application> applicationProvider,
            Provider<FieldPageUseCase> mapperProvider, Provider<FieldPageCountUseCase> dataSourceProvider,
            Provider<FieldPageSizeUseCase> repositoryProvider, Provider<GetFieldsUseCase> reportProvider,
            Provider<ImageIndexResetUseCase> gatewayProvider, Provider<LoadInspectionUseCase> viewStateProvider,
            Provider<TaskLookupUseCase> commandProvider, Provider<GetInspectionUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.reportProvider = reportProvider;
        this.gatewayProvider = gatewayProvider;
        this.useCaseProvider = useCaseProvider;
        this.viewStateProvider = viewStateProvider;
        this.commandProvider = commandProvider;
    }
}
