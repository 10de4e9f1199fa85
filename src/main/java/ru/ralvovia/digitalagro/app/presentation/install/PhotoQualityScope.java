package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the photo-quality save handlers (SuccessFlagTrueNotifier and FailureFlagFalseNotifier): the settings view model whose LiveData they set.
 */
final class PhotoQualityScope {
    final SettingsViewModel viewModel;

    PhotoQualityScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
