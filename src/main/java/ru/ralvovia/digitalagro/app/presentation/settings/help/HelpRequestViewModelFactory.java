/*
 * Dagger factory whose get() asks the provider for a HelpRequestUseCase and builds a new
 * HelpRequestViewModel with it on every call; the constructor only stores the provider.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import app.usecase.HelpRequestUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpRequestViewModelFactory implements Factory {
    private final Provider<HelpRequestUseCase> useCaseProvider;

    @Override
    public Object get() {
        return new HelpRequestViewModel(useCaseProvider.get());
    }


    public HelpRequestViewModelFactory(Provider<HelpRequestUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

}
