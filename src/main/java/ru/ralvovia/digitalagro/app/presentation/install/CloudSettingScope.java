package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the cloud threshold save handlers (SuccessFlagTrueHandler and FailureFlagFalseHandler): the settings view model whose LiveData they set.
 */
final class CloudSettingScope {
    final SettingsViewModel viewModel;

    CloudSettingScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
