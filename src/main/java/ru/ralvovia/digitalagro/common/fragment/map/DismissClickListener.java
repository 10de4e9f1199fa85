/*
 * A dialog button listener that only closes its dialog; the shared INSTANCE has no state, so one
 * object serves every dialog.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
