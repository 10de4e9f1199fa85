/*
 * A shared dialog button listener that only dismisses its dialog; its behavior is the same as
 * DismissAlertListener's.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
