/*
 * Dagger factory that builds a new CreateAccountViewModel on each get call, taking one use case
 * from each provider at that moment.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.CreateAccountUseCase;
import app.usecase.GetAllUsersUseCase;

public final class CreateAccountViewModelFactory implements Factory {
    private final Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider;
    private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

    /**
     * Both providers are queried on every call, so whether use case instances are shared depends
     * on how they are scoped.
     */
    @Override
    public CreateAccountViewModel get() {
        GetAllUsersUseCase getUserUseCase = this.getAllUsersUseCaseProvider.get();
        CreateAccountUseCase createAccountUseCase = this.createAccountUseCaseProvider.get();
        return new CreateAccountViewModel(getUserUseCase, createAccountUseCase);
    }

    public CreateAccountViewModelFactory(Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider, Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
        this.getAllUsersUseCaseProvider = getAllUsersUseCaseProvider;
        this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    }
}
