/*
 * Opens the multi-choice list for the executors row when its value is tapped, offering the users
 * list captured by ExecutorsObserver as the choices.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class ExecutorsClickListener implements LabeledValueView.ValueClickListener {
    final List $executors;
    final ExecutorsObserver this$0;

    @Override
    public void onValueClick() {
        TaskFilterFragment fragment = this.this$0.this$0.this$0;
        String label = TaskFilterFragment.getExecutorsLabel(this.this$0.this$0.this$0);
        Intrinsics.checkNotNullExpressionValue(label, "executorsLabel");
        List items = this.$executors;
        Intrinsics.checkNotNullExpressionValue(items, "it");
        // The current choice is read from getExecutorListLiveData, the live data whose observer
        // writes the executors row; null becomes an empty list, so nothing is preselected.
        List selectedExecutors = (List) TaskFilterFragment.getViewModel(this.this$0.this$0.this$0).getExecutorListLiveData().getValue();
        // This request key matches a listener registered in onViewCreated, which hands the
        // returned choice to setExecutors.
        TaskFilterFragment.showSelection(fragment, label, items, selectedExecutors != null ? selectedExecutors : CollectionsKt.emptyList(), "REQUEST_KEY_EXECUTORS");
    }

    ExecutorsClickListener(List executors, ExecutorsObserver $outer) {
        this.$executors = executors;
        this.this$0 = $outer;
    }
}
