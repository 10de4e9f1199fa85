/*
 * Dagger factory that builds a TaskFieldViewModel from seven providers. Each get() call pulls one
 * value from every provider and passes them to the constructor in parameter order. create is a
 * static shortcut for the constructor.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import android.app.Application;

import javax.inject.Provider;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.field.FieldDetailsUseCase;
import dagger.internal.Factory;

public final class TaskFieldViewModelFactory implements Factory {
    /**
     * One provider per constructor argument; all seven types differ, so a mismatched order in
     * get() fails to compile.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FieldPageUseCase> shortsUseCaseProvider;
    private final Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider;
    private final Provider<FieldPageSizeUseCase> pagedFieldsWithIndexImageUseCaseProvider;
    private final Provider<GetFieldsUseCase> checkFieldsLoadedUseCaseProvider;
    private final Provider<ImageIndexResetUseCase> lastIndexImageUseCaseProvider;
    private final Provider<FieldDetailsUseCase> fieldAccountUseCaseProvider;

    @Override
    public Object get() {
        // Builds a new view model on every call; the untyped Factory interface returns Object, so
        // callers cast.
        return new TaskFieldViewModel(this.applicationProvider.get(), this.shortsUseCaseProvider.get(), this.pagedFieldsUseCaseProvider.get(), this.pagedFieldsWithIndexImageUseCaseProvider.get(), this.checkFieldsLoadedUseCaseProvider.get(), this.lastIndexImageUseCaseProvider.get(), this.fieldAccountUseCaseProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public TaskFieldViewModelFactory(Provider<Application> applicationProvider, Provider<FieldPageUseCase> shortsUseCaseProvider, Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider, Provider<FieldPageSizeUseCase> pagedFieldsWithIndexImageUseCaseProvider, Provider<GetFieldsUseCase> checkFieldsLoadedUseCaseProvider, Provider<ImageIndexResetUseCase> lastIndexImageUseCaseProvider, Provider<FieldDetailsUseCase> fieldAccountUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.shortsUseCaseProvider = shortsUseCaseProvider;
        this.pagedFieldsUseCaseProvider = pagedFieldsUseCaseProvider;
        this.pagedFieldsWithIndexImageUseCaseProvider = pagedFieldsWithIndexImageUseCaseProvider;
        this.checkFieldsLoadedUseCaseProvider = checkFieldsLoadedUseCaseProvider;
        this.lastIndexImageUseCaseProvider = lastIndexImageUseCaseProvider;
        this.fieldAccountUseCaseProvider = fieldAccountUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static TaskFieldViewModelFactory create(Provider<Application> applicationProvider, Provider<FieldPageUseCase> shortsUseCaseProvider, Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider, Provider<FieldPageSizeUseCase> pagedFieldsWithIndexImageUseCaseProvider, Provider<GetFieldsUseCase> checkFieldsLoadedUseCaseProvider, Provider<ImageIndexResetUseCase> lastIndexImageUseCaseProvider, Provider<FieldDetailsUseCase> fieldAccountUseCaseProvider) {
        return new TaskFieldViewModelFactory(applicationProvider, shortsUseCaseProvider, pagedFieldsUseCaseProvider, pagedFieldsWithIndexImageUseCaseProvider, checkFieldsLoadedUseCaseProvider, lastIndexImageUseCaseProvider, fieldAccountUseCaseProvider);
    }
}
