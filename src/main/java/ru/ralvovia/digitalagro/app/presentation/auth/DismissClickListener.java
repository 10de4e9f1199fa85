/*
 * Stateless dialog button listener that only dismisses its dialog; the single shared instance
 * serves every error dialog.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS_LISTENER = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
