package ru.ralvovia.digitalagro.app.presentation.settings.notifications;

import app.usecase.NotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Фабрика {@link NotificationsViewModel} */
public final class NotificationsViewModelProvider implements Factory<NotificationsViewModel> {
    /**
     * Queried on every get, so each new view model takes whatever use case instance the provider
     * hands out at that moment.
     */
    private final Provider<NotificationsUseCase> useCaseProvider;

    @Override
    public NotificationsViewModel get() {
        // Builds a fresh NotificationsViewModel on each call. Keeping one instance per screen is
        // left to the ViewModelProvider caller.
        NotificationsUseCase useCase = this.useCaseProvider.get();
        return new NotificationsViewModel(useCase);
    }

    public NotificationsViewModelProvider(Provider<NotificationsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
