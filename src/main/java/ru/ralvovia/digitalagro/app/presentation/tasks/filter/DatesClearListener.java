/*
 * Resets the dates row when its icon is tapped: the row goes back to its bare label with the arrow
 * icon, then the view model's range is cleared.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class DatesClearListener implements LabeledValueView.IconClickListener {
    final LabeledValueView $this_with;
    final FilterResultListener this$0;

    @Override
    public void onIconClick() {
        LabeledValueView datesView = this.$this_with;
        String label = TaskFilterFragment.getDatesLabel(this.this$0.this$0);
        Intrinsics.checkNotNullExpressionValue(label, "datesLabel");
        // The value is left to its default, so the row shows only its label.
        LabeledValueView.setLabelAndValue$default(datesView, label, (String) null, 2);
        this.$this_with.setIconResource(R.drawable.ic_arrow_grey);
        // The date range observer in TaskFilterFragment skips null values, so the row text and
        // icon are reset here rather than left to it.
        TaskFilterFragment.getViewModel(this.this$0.this$0).clearDateRange();
    }

    DatesClearListener(LabeledValueView $receiver, FilterResultListener $outer) {
        this.$this_with = $receiver;
        this.this$0 = $outer;
    }
}
