/*
 * Shared, stateless dialog-button listener that only dismisses the dialog it is attached to and
 * leaves the activity open.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
