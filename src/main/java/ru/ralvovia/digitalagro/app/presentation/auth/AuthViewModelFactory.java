/*
 * Dagger factory that builds a new AuthViewModel on each get, asking the provider for its
 * LoginUseCase on every call.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import javax.inject.Provider;

import app.login.LoginUseCase;

import dagger.internal.Factory;

public final class AuthViewModelFactory implements Factory {
    private final Provider<LoginUseCase> useCaseProvider;

    public AuthViewModelFactory(Provider<LoginUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        LoginUseCase useCase = useCaseProvider.get();
        return new AuthViewModel(useCase);
    }
}
