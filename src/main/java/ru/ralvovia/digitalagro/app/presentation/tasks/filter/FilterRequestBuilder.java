package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

/**
 * The loading of the saved filter whose result FilterAppliedHandler and FilterResetHandler apply:
 * they read the view model and the filtered account (query, null for every account) through it.
 */
final class FilterRequestBuilder {
    final TaskFilterViewModel viewModel;
    final String query;

    FilterRequestBuilder(TaskFilterViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }
}
