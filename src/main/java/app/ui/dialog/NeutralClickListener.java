/*
 * Turns a plain view click on the dialog's negative button into a DialogInterface callback. The
 * callback receives the owning dialog and code -2, which is DialogInterface.BUTTON_NEGATIVE.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DialogAlertBinding;

final class NeutralClickListener implements android.view.View.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final AlertDialog dialog;

    NeutralClickListener(DialogInterface.OnClickListener listener, DialogAlertBinding dialogAlertBinding, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The dialog is not dismissed here; closing it is left to the listener.
        listener.onClick(dialog, -2);
    }
}
