/*
 * Dagger factory that builds FieldCreationViewModel from eight providers, one for each constructor
 * argument. Each get call asks every provider for a value and constructs a new ViewModel, so no
 * instance is cached here.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.app.Application;

import app.usecase.CreateFieldUseCase;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.AccountDeleteUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's raw Factory type, so get returns Object and callers must cast the result.
 */
public final class FieldCreationViewModelFactory implements Factory {

    @Override
    public Object get() {
        // The arguments follow the ViewModel constructor's order: the application, the five use
        // cases for the base class, then the account and creation use cases.
        return new FieldCreationViewModel(
              applicationProvider.get(),
              pagedFieldShortsUseCaseProvider.get(),
              pagedFieldsUseCaseProvider.get(),
              pagedFieldsWithIndexImageUseCaseProvider.get(),
              checkFieldsLoadedUseCaseProvider.get(),
              getLastIndexImageUseCaseProvider.get(),
              getAccountsUseCaseProvider.get(),
              createFieldUseCaseProvider.get()
        );
    }

    /**
     * Stores the providers without calling them. Values are resolved only inside get.
     */
    public FieldCreationViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<FieldPageUseCase>
                    pagedFieldShortsUseCaseProvider,
            Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider,
            Provider<FieldPageSizeUseCase> pagedFieldsWithIndexImageUseCaseProvider,
            Provider<GetFieldsUseCase> checkFieldsLoadedUseCaseProvider,
            Provider<ImageIndexResetUseCase> getLastIndexImageUseCaseProvider,
            Provider<AccountDeleteUseCase> getAccountsUseCaseProvider,
            Provider<CreateFieldUseCase> createFieldUseCaseProvider
        ) {
        this.applicationProvider = applicationProvider;
        this.pagedFieldShortsUseCaseProvider = pagedFieldShortsUseCaseProvider;
        this.pagedFieldsUseCaseProvider = pagedFieldsUseCaseProvider;
        this.pagedFieldsWithIndexImageUseCaseProvider =
                pagedFieldsWithIndexImageUseCaseProvider;
        this.checkFieldsLoadedUseCaseProvider = checkFieldsLoadedUseCaseProvider;
        this.getLastIndexImageUseCaseProvider = getLastIndexImageUseCaseProvider;
        this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
        this.createFieldUseCaseProvider = createFieldUseCaseProvider;
    }

    /**
     * One provider per constructor parameter. The field names follow the ViewModel's parameter
     * names rather than the provided types.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FieldPageUseCase> pagedFieldShortsUseCaseProvider;
    private final Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider;
    private final Provider<FieldPageSizeUseCase> pagedFieldsWithIndexImageUseCaseProvider;
    private final Provider<GetFieldsUseCase> checkFieldsLoadedUseCaseProvider;
    private final Provider<ImageIndexResetUseCase> getLastIndexImageUseCaseProvider;
    private final Provider<AccountDeleteUseCase> getAccountsUseCaseProvider;
    private final Provider<CreateFieldUseCase> createFieldUseCaseProvider;

}
