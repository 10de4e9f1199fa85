/*
 * Builds FieldPointsMapPresenter instances for dependency injection by dagger. It holds one
 * javax.inject Provider for each of the presenter's seven constructor arguments. Each get call
 * resolves them all and passes them in constructor order, with the six paged and lookup use cases
 * that the base view model receives coming before getFieldUseCase.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.app.Application;

import core.app.shared.domain.field.usecase.CheckFieldsLoadedUseCase;
import core.app.shared.domain.field.usecase.GetFieldUseCase;
import core.app.shared.domain.field.usecase.GetLastIndexImageUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldShortsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsWithIndexImageUseCase;

public final class FieldPointsPresenterFactory implements dagger.internal.Factory {
    /**
     * Resolves every provider on each call and returns a new presenter, so callers never share an
     * instance through this factory. The argument order must match the presenter constructor: the
     * five use cases after the Application go to the base class, and getFieldUseCase comes last.
     */
    @Override
    public Object get() {
        Application application = applicationProvider.get();
        GetPagedFieldShortsUseCase getPagedFieldShortsUseCase = getPagedFieldShortsUseCaseProvider.get();
        GetPagedFieldsUseCase getPagedFieldsUseCase = getPagedFieldsUseCaseProvider.get();
        GetPagedFieldsWithIndexImageUseCase getPagedFieldsWithIndexImageUseCase = getPagedFieldsWithIndexImageUseCaseProvider.get();
        CheckFieldsLoadedUseCase checkFieldsLoadedUseCase = checkFieldsLoadedUseCaseProvider.get();
        GetLastIndexImageUseCase getLastIndexImageUseCase = getLastIndexImageUseCaseProvider.get();
        GetFieldUseCase getFieldUseCase = getFieldUseCaseProvider.get();
        return new FieldPointsMapPresenter(
                application,
                getPagedFieldShortsUseCase,
                getPagedFieldsUseCase,
                getPagedFieldsWithIndexImageUseCase,
                checkFieldsLoadedUseCase,
                getLastIndexImageUseCase,
                getFieldUseCase
        );
    }

    /**
     * Only stores the providers; nothing is resolved until get is called, so building this factory
     * creates none of the dependencies.
     */
    public FieldPointsPresenterFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<GetPagedFieldShortsUseCase> getPagedFieldShortsUseCaseProvider, javax.inject.Provider<GetPagedFieldsUseCase> getPagedFieldsUseCaseProvider, javax.inject.Provider<GetPagedFieldsWithIndexImageUseCase> getPagedFieldsWithIndexImageUseCaseProvider, javax.inject.Provider<CheckFieldsLoadedUseCase> checkFieldsLoadedUseCaseProvider, javax.inject.Provider<GetLastIndexImageUseCase> getLastIndexImageUseCaseProvider, javax.inject.Provider<GetFieldUseCase> getFieldUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.getPagedFieldShortsUseCaseProvider = getPagedFieldShortsUseCaseProvider;
        this.getPagedFieldsUseCaseProvider = getPagedFieldsUseCaseProvider;
        this.getPagedFieldsWithIndexImageUseCaseProvider = getPagedFieldsWithIndexImageUseCaseProvider;
        this.checkFieldsLoadedUseCaseProvider = checkFieldsLoadedUseCaseProvider;
        this.getLastIndexImageUseCaseProvider = getLastIndexImageUseCaseProvider;
        this.getFieldUseCaseProvider = getFieldUseCaseProvider;
    }

    /**
     * One provider for each constructor argument of FieldPointsMapPresenter, in the same order.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<GetPagedFieldShortsUseCase> getPagedFieldShortsUseCaseProvider;
    private final javax.inject.Provider<GetPagedFieldsUseCase> getPagedFieldsUseCaseProvider;
    private final javax.inject.Provider<GetPagedFieldsWithIndexImageUseCase> getPagedFieldsWithIndexImageUseCaseProvider;
    private final javax.inject.Provider<CheckFieldsLoadedUseCase> checkFieldsLoadedUseCaseProvider;
    private final javax.inject.Provider<GetLastIndexImageUseCase> getLastIndexImageUseCaseProvider;
    private final javax.inject.Provider<GetFieldUseCase> getFieldUseCaseProvider;
}
