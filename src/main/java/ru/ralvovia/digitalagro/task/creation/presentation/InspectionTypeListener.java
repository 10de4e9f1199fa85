/*
 * Handles the choice between starting an inspection now and planning one. NOW opens the inspection
 * screen for the stored account and field through the navigator and finishes the creation
 * activity. PLANNED shows an inspection-creation fragment inside that activity, built from the
 * account id, field id and field name.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import kotlin.jvm.internal.Intrinsics;

import app.inspection.creation.ui.InspectionCreationFragment;

import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity;

public final class InspectionTypeListener implements CreationNavigator.InspectionCreationCallback {

    final CreationNavigator navigator;

    final TaskCreationActivity activity;

    final String accountId;

    final long fieldId;

    final String fieldName;

    InspectionTypeListener(CreationNavigator navigator, TaskCreationActivity activity, String accountId, long fieldId, String fieldName) {
        this.navigator = navigator;
        this.activity = activity;
        this.accountId = accountId;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
    }

    public void onInspectionTypeSelected(CreationNavigator.InspectionCreationType inspectionCreationType) {
        Intrinsics.checkNotNullParameter(inspectionCreationType, "inspectionCreationType");
        switch (inspectionCreationType) {
            // The creation activity is finished after navigating, so going back does not return to
            // the type choice.
            case NOW:
                this.navigator
                        .navigateTo(InspectionActivity.Companion.createIntent(activity, accountId, fieldId));
                this.activity.finish();
                break;
            // PLANNED is the last case, so it needs no break; the activity stays open. Any other
            // value would leave the switch without action.
            case PLANNED:
                TaskCreationActivity.Companion.showFragment(
                        this.activity,
                        InspectionCreationFragment.Companion.newInstance(accountId, fieldId, fieldName)
                );
        }
    }
}
