/*
 * Dagger factory that builds a TaskFieldMapViewModel from seven providers. The constructor only
 * stores the providers, so nothing is resolved until get runs. Each call to get asks every
 * provider once and returns a new view model.
 */
package ru.ralvovia.digitalagro.task.field;

import android.app.Application;

import app.usecase.FieldByIdUseCase;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMapViewModelFactory implements Factory<TaskFieldMapViewModel> {
    private final Provider<Application> applicationProvider;
    /**
     * Field names and use-case types differ (getPagedFieldShortsProvider holds a FieldPageUseCase,
     * for example). The view model's parameters carry the same names, so the values are matched by
     * position.
     */
    private final Provider<FieldPageUseCase> getPagedFieldShortsProvider;
    private final Provider<FieldPageCountUseCase> getPagedFieldsProvider;
    private final Provider<FieldPageSizeUseCase> getPagedFieldsWithIndexImageProvider;
    private final Provider<GetFieldsUseCase> checkFieldsLoadedProvider;
    private final Provider<ImageIndexResetUseCase> getLastIndexImageProvider;
    private final Provider<FieldByIdUseCase> getFieldProvider;

    @Override
    public TaskFieldMapViewModel get() {
        // Values are fetched in the same order the view model constructor takes them.
        Application application = applicationProvider.get();
        FieldPageUseCase getPagedFieldShortsUseCase = getPagedFieldShortsProvider.get();
        FieldPageCountUseCase getPagedFieldsUseCase = getPagedFieldsProvider.get();
        FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase = getPagedFieldsWithIndexImageProvider.get();
        GetFieldsUseCase checkFieldsLoadedUseCase = checkFieldsLoadedProvider.get();
        ImageIndexResetUseCase getLastIndexImageUseCase = getLastIndexImageProvider.get();
        FieldByIdUseCase getFieldUseCase = getFieldProvider.get();
        // Argument order must match TaskFieldMapViewModel's constructor exactly. Swapping two
        // arguments of different types will not compile, but the names alone do not show which
        // type goes where.
        return new TaskFieldMapViewModel(application, getPagedFieldShortsUseCase, getPagedFieldsUseCase,
                getPagedFieldsWithIndexImageUseCase, checkFieldsLoadedUseCase, getLastIndexImageUseCase,
                getFieldUseCase);
    }

    /**
     * Only stores the providers; none of them is called here.
     */
    public FieldMapViewModelFactory(Provider<Application> applicationProvider,
            Provider<FieldPageUseCase> getPagedFieldShortsProvider, Provider<FieldPageCountUseCase> getPagedFieldsProvider,
            Provider<FieldPageSizeUseCase> getPagedFieldsWithIndexImageProvider,
            Provider<GetFieldsUseCase> checkFieldsLoadedProvider,
            Provider<ImageIndexResetUseCase> getLastIndexImageProvider, Provider<FieldByIdUseCase> getFieldProvider) {
        this.applicationProvider = applicationProvider;
        this.getPagedFieldShortsProvider = getPagedFieldShortsProvider;
        this.getPagedFieldsProvider = getPagedFieldsProvider;
        this.getPagedFieldsWithIndexImageProvider = getPagedFieldsWithIndexImageProvider;
        this.checkFieldsLoadedProvider = checkFieldsLoadedProvider;
        this.getLastIndexImageProvider = getLastIndexImageProvider;
        this.getFieldProvider = getFieldProvider;
    }
}
