/*
 * Serves as the neutral-button listener for the offline alert in UpdatePasswordActivity. It
 * dismisses the dialog, then finishes the activity, so the screen closes along with the alert.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.resetpassword;

import android.content.DialogInterface;

final class UpdatePasswordDismissListener implements DialogInterface.OnClickListener {

    final UpdatePasswordActivity activity;

    UpdatePasswordDismissListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
