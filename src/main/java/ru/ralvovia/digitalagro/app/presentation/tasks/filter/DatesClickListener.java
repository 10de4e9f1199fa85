/*
 * Opens a Material date range picker when the dates row's value is tapped, preselecting the range
 * already held by the view model, and attaches DateRangeListener to store what the user confirms.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class DatesClickListener implements LabeledValueView.ValueClickListener {
    final FilterResultListener this$0;

    DatesClickListener(FilterResultListener $outer) {
        this.this$0 = $outer;
    }

    @Override
    public void onValueClick() {
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        kotlin.Pair currentSelection = (kotlin.Pair) TaskFilterFragment.getViewModel(this.this$0.this$0).getDateRangeLiveData().getValue();
        // With a range chosen, its two Dates become epoch milliseconds, the form the range picker
        // takes, so it opens on that range; with none it opens with no selection.
        if (currentSelection != null) {
            Long startTime = ((Date) currentSelection.getFirst()).getTime();
            Long endTime = ((Date) currentSelection.getSecond()).getTime();
            builder.setSelection(new Pair(startTime, endTime));
        }

        MaterialDatePicker datePicker = builder.build();
        Intrinsics.checkNotNullExpressionValue(datePicker, "MaterialDatePicker.Build\u2026                }.build()");
        FragmentManager fragmentManager = this.this$0.this$0.getChildFragmentManager();
        // The tag is this listener's toString, so each listener instance shows its picker under
        // its own tag.
        String tag = this.toString();
        datePicker.show(fragmentManager, tag);
        // The picker is shown through a fragment transaction, so adding the listener right after
        // show still comes before any button press.
        datePicker.addOnPositiveButtonClickListener(new DateRangeListener(this));
    }
}
