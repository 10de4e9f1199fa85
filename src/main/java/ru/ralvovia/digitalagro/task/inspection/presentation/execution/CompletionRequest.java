package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

/**
 * Holds the view model that the callbacks of deleting an inspection (ShowProgressTrue, ShowProgressFalse) write to.
 */
final class CompletionRequest {
    final InspectionViewModel this$0;

    CompletionRequest(InspectionViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
