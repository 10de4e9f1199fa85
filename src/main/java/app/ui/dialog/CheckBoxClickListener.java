/*
 * Forwards each checkbox click, together with the clicked view, to the wrapped
 * View.OnClickListener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

final class CheckBoxClickListener implements android.view.View.OnClickListener {
    final View.OnClickListener listener;

    CheckBoxClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(@NonNull View view) {
        listener.onClick(view);
    }
}
