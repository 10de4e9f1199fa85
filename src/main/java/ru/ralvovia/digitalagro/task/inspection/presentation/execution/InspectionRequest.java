package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

/**
 * Holds the view model that the callbacks of loading an inspection (ApplyResult, ClearCurrent) write to.
 */
final class InspectionRequest {
    final InspectionViewModel this$0;

    InspectionRequest(InspectionViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
