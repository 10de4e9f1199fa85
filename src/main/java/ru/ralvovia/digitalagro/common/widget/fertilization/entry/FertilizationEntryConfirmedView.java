/*
 * A LinearLayout whose only work is to inflate the fertilization_entry_confirmed_view layout into
 * itself when constructed. It has no behavior of its own.
 */
package ru.ralvovia.digitalagro.common.widget.fertilization.entry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.ralvovia.digitalagro.R;

public final class FertilizationEntryConfirmedView extends LinearLayout {

    public FertilizationEntryConfirmedView(Context context) {
        this(context, null);
    }

    public FertilizationEntryConfirmedView(Context context, AttributeSet attrs) {
        // Zero means no theme attribute supplies default styling for this view.
        this(context, attrs, 0);
    }

    public FertilizationEntryConfirmedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this with attach set to true places the inflated views directly inside this
        // LinearLayout as its children.
        LayoutInflater.from(context).inflate(
                R.layout.fertilization_entry_confirmed_view,
                this,
                true
        );
    }
}
