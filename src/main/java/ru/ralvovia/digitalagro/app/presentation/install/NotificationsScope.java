package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the notifications save handlers (SuccessLoadingTrueHandler and FailureLoadingFalseHandler): the settings view model whose LiveData they set.
 */
final class NotificationsScope {
    final SettingsViewModel viewModel;

    NotificationsScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
