package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the available-notifications failure handler (FailureResetHandler): the settings view model whose LiveData they set.
 */
final class FailureResetScope {
    final SettingsViewModel viewModel;

    FailureResetScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
