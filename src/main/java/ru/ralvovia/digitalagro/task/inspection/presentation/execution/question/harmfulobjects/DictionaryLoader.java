package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

/**
 * Holds the view model that a failed dictionary load (ResetStateOnError) clears.
 */
final class DictionaryLoader {
    final HarmfulObjectsViewModel this$0;

    DictionaryLoader(HarmfulObjectsViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
