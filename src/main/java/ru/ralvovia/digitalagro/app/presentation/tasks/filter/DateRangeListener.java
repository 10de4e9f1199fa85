/*
 * Receives the range confirmed in the picker opened by DatesClickListener and stores it in the
 * view model, whose date range observer in TaskFilterFragment then writes the row text.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

final class DateRangeListener<S> implements MaterialPickerOnPositiveButtonClickListener {
    final DatesClickListener this$0;

    @Override
    public void onPositiveButtonClick(Object selection) {
        Pair it = (Pair) selection;
        TaskFilterViewModel filterViewModel = TaskFilterFragment.getViewModel(this.this$0.this$0.this$0);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The picker's selection is passed on unchanged as one start and end pair.
        filterViewModel.setDateRange(it);
    }

    DateRangeListener(DatesClickListener $outer) {
        this.this$0 = $outer;
    }
}
