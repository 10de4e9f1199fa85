/*
 * Opens the multi-choice list for the task types row when its value is tapped, offering the view
 * model's task type items and preselecting its current task types.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class TaskTypesClickListener implements LabeledValueView.ValueClickListener {
    final FilterResultListener this$0;

    @Override
    public void onValueClick() {
        TaskFilterFragment fragment = this.this$0.this$0;
        String label = TaskFilterFragment.getTaskTypesLabel(fragment);
        Intrinsics.checkNotNullExpressionValue(label, "taskTypesLabel");
        List taskTypeItems = (List) TaskFilterFragment.getViewModel(this.this$0.this$0).getTaskTypeItemsLiveData().getValue();
        // Both lists are read at tap time, so the newest values are used; a null list becomes
        // empty, giving an empty choice list or no preselection.
        List items = taskTypeItems != null ? taskTypeItems : CollectionsKt.emptyList();
        List selectedTaskTypes = (List) TaskFilterFragment.getViewModel(this.this$0.this$0).getTaskTypesLiveData().getValue();
        // This request key matches a listener registered in onViewCreated, which hands the
        // returned choice to setTaskTypes.
        TaskFilterFragment.showSelection(fragment, label, items, selectedTaskTypes != null ? selectedTaskTypes : CollectionsKt.emptyList(), "REQUEST_KEY_TASK_TYPES");
    }

    TaskTypesClickListener(FilterResultListener $outer) {
        this.this$0 = $outer;
    }
}
