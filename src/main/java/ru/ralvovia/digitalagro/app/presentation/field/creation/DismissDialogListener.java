/*
 * Stateless dialog click listener that dismisses the dialog for whichever button is pressed,
 * shared through one static instance.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
