package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

/**
 * Holds the view model that the callbacks of creating an inspection (ReceiveText) write to.
 */
final class InspectionIdRequest {
    final InspectionViewModel this$0;

    InspectionIdRequest(InspectionViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
