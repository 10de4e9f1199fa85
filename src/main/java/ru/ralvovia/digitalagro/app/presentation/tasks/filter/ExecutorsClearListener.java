/*
 * Clears the executor filter when the executors row's icon is tapped, by giving the view model an
 * empty executor list.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class ExecutorsClearListener implements LabeledValueView.IconClickListener {
    final ExecutorsObserver this$0;

    @Override
    public void onIconClick() {
        // The fragment is reached through the observer and the result listener that created this
        // listener.
        TaskFilterFragment.getViewModel(this.this$0.this$0.this$0).setExecutors(CollectionsKt.emptyList());
    }

    ExecutorsClearListener(List executors, ExecutorsObserver $outer) {
        this.this$0 = $outer;
    }
}
