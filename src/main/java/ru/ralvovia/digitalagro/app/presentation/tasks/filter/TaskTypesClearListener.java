/*
 * Clears the task type filter when the task types row's icon is tapped, by giving the view model
 * an empty task type list.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class TaskTypesClearListener implements LabeledValueView.IconClickListener {
    final FilterResultListener this$0;

    @Override
    public void onIconClick() {
        // The fragment is reached through the result listener that created this listener.
        TaskFilterFragment.getViewModel(this.this$0.this$0).setTaskTypes(CollectionsKt.emptyList());
    }

    TaskTypesClearListener(FilterResultListener $outer) {
        this.this$0 = $outer;
    }
}
