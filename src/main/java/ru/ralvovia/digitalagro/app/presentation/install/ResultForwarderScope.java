package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the current-user result handler (ResultForwarder): the settings view model whose LiveData they set.
 */
final class ResultForwarderScope {
    final SettingsViewModel viewModel;

    ResultForwarderScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
