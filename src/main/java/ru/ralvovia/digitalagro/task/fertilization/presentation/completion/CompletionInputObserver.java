/*
 * Mirrors the description text into the description row and makes that row open the text input
 * screen, prefilled with the text. Each non-null value replaces the click listener, so the input
 * screen always starts from the current text.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class CompletionInputObserver<T> implements Observer<T> {
    final FertilizationCompletionFragment fragment;

    public CompletionInputObserver(FertilizationCompletionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T s) {
        if (s == null) return;
        String text = (String) s;
        LabeledValueView descriptionValue = FertilizationCompletionFragment.getBindingOf(this.fragment).descriptionValue;
        descriptionValue.setValue(text);
        descriptionValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = FertilizationCompletionFragment.getInputLauncher(fragment);
                String label = descriptionValue.getLabel();
                // The row's label is passed as the first InputData argument. When the label is
                // missing, an empty string is sent instead of null.
                if (label == null) {
                    label = "";
                }
                launcher.launch(new InputActivity.InputData(label, null, text, null, (String) null, false, false, 122), null);
            }
        });
    }
}
