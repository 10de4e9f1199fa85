package ru.ralvovia.digitalagro.app.presentation.account.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.CreateAccountUseCase;
import app.usecase.GetAllUsersUseCase;

/**
 * Dagger factory for CreateAccountViewModel. It builds it from the two use-case providers.
 */
public final class CreateAccountViewModelFactory implements Factory {
    private final Provider<GetAllUsersUseCase> userProvider;
    private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

    @Override
    public CreateAccountViewModel get() {
        GetAllUsersUseCase getUserUseCase = this.userProvider.get();
        CreateAccountUseCase createAccountUseCase = this.createAccountUseCaseProvider.get();
        return new CreateAccountViewModel(getUserUseCase, createAccountUseCase);
    }

    public CreateAccountViewModelFactory(Provider<GetAllUsersUseCase> userProvider, Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
        this.userProvider = userProvider;
        this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    }
}
