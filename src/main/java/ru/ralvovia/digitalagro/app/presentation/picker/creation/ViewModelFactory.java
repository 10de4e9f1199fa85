/*
 * Dagger factory that builds a new FarmerCheckViewModel on each get, taking the use case from the
 * provider on every call.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.LoadAccountUseCase;

public final class ViewModelFactory implements Factory {
    private final Provider<LoadAccountUseCase> provider;

    @Override
    public Object get() {
        LoadAccountUseCase checkIsFarmerUseCase = this.provider.get();
        return new FarmerCheckViewModel(checkIsFarmerUseCase);
    }

    public ViewModelFactory(Provider<LoadAccountUseCase> provider) {
        this.provider = provider;
    }
}
