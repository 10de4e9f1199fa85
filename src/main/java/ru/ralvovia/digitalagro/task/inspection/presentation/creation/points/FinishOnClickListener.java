/*
 * Positive-button listener that finishes the activity held by the dialog's builder, then dismisses
 * the dialog.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final InspectionCreationPointsActivity.NotificationBuilder builder;

    FinishOnClickListener(InspectionCreationPointsActivity.NotificationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // finish() runs without setResult, so the launcher sees a cancelled result.
        this.builder.activity.finish();
        dialogInterface.dismiss();
    }
}
