package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

/**
 * The saving of a filter whose result LoadingStartedHandler and LoadingStoppedHandler post: they
 * read the view model through it.
 */
final class FarmerFlagRequestBuilder {
    final TaskFilterViewModel viewModel;

    FarmerFlagRequestBuilder(TaskFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
