package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

/**
 * Holds the view model that the callbacks of finishing an inspection (LoadingOnSuccess, LoadingOnError) write to.
 */
final class PointCreationRequest {
    final InspectionViewModel this$0;

    PointCreationRequest(InspectionViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
