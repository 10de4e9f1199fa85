/*
 * Opens a Material date range picker when the date view is tapped, preselecting the range already
 * stored in the view model. When a range is confirmed, its two epoch-millisecond ends become Dates
 * and are written back as a kotlin Pair, and the date view's error is cleared.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

final class DateRangePickerListener implements View.OnClickListener {

    final LabeledValueView dateView;

    final BaseTaskCreationFragment fragment;

    DateRangePickerListener(LabeledValueView dateView, BaseTaskCreationFragment fragment) {
        this.dateView = dateView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        // The view model stores a kotlin Pair of Dates, while the picker takes an androidx Pair of
        // millisecond Longs, so each end is converted.
        kotlin.Pair currentRange = (kotlin.Pair)this.fragment.getViewModel().getDateRange().getValue();
        if (currentRange != null) {
            Long start = ((Date)currentRange.getFirst()).getTime();
            long end = ((Date)currentRange.getSecond()).getTime();
            builder.setSelection(new Pair(start, end));
        }

        MaterialDatePicker picker = builder.build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                Pair pair = (Pair)selection;
                // Both ends are required; if either is null, the stored range stays unchanged.
                if (pair.first != null && pair.second != null) {
                    MutableLiveData dateRange = DateRangePickerListener.this.fragment.getViewModel().getDateRange();
                    Object first = pair.first;
                    Intrinsics.checkNotNull(first);
                    Intrinsics.checkNotNullExpressionValue(first, "pair.first!!");
                    long millis = ((Number)first).longValue();
                    Date startDate = new Date(millis);
                    Object second = pair.second;
                    Intrinsics.checkNotNull(second);
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second!!");
                    millis = ((Number)second).longValue();
                    Date endDate = new Date(millis);
                    dateRange.setValue(new kotlin.Pair(startDate, endDate));
                }

                // Runs whether or not a range was stored.
                DateRangePickerListener.this.dateView.hideError();
            }
        });
        // The picker is shown through the fragment's child fragment manager, so it belongs to that
        // fragment; its toString() serves as the tag.
        picker.show(this.fragment.getChildFragmentManager(), picker.toString());
    }
}
