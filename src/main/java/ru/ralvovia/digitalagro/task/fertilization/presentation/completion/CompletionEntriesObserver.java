/*
 * Shows the chosen fertilizer entries in the fertilizer row and makes that row open the entries
 * screen. For each non-null list, it joins the entry names into the row's text. It then replaces
 * the row's click listener with one bound to that list, so the screen always opens with the most
 * recently emitted entries.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity;

public final class CompletionEntriesObserver<T> implements Observer<T> {
    final FertilizationCompletionFragment fragment;

    public CompletionEntriesObserver(FertilizationCompletionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T it) {
        // LiveData holds null until a list is set, and a null emission leaves the row's text and
        // listener unchanged.
        if (it == null) return;
        List entries = (List) it;

        LabeledValueView fertilizerValue = FertilizationCompletionFragment.getBindingOf(this.fragment).fertilizerValue;
        Intrinsics.checkNotNullExpressionValue(entries, "entries");
        // Names are joined with a comma and a space and there is no length limit, so for entries
        // named A and B the row reads "A, B".
        fertilizerValue.setValue(CollectionsKt.joinToString(entries, ", ", "", "", -1, "...", EntryNameSelector.instance));

        fertilizerValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The result of the launched screen comes back through the fragment's entries
                // launcher callback. That callback writes it into the view model, which triggers
                // this observer again.
                ActivityResultLauncher launcher = FertilizationCompletionFragment.getEntriesLauncher(fragment);
                launcher.launch(new FertilizationEntriesActivity.FertilizationEntriesInput(
                        FertilizationCompletionFragment.getFertilizationViewModel(fragment).isFertilization(),
                        entries, false, true, 4), null);
            }
        });
    }
}
