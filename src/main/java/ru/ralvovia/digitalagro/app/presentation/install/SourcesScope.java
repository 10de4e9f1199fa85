package ru.ralvovia.digitalagro.app.presentation.install;

/**
 * The outer scope of the "all sources" save handlers (SuccessStateTrueHandler and FailureStateFalseHandler): the settings view model whose LiveData they set.
 */
final class SourcesScope {
    final SettingsViewModel viewModel;

    SourcesScope(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
