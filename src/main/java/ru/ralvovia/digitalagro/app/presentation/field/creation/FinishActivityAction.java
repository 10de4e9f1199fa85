/*
 * Zero-argument callback that finishes the activity hosting the given AccountPickerSheet, then
 * returns Unit; when the sheet has no activity, nothing is finished.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import ru.ralvovia.digitalagro.app.presentation.picker.AccountPickerSheet;

final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountPickerSheet host;

    FinishActivityAction(AccountPickerSheet accountPickerSheet) {
        super(0);
        this.host = accountPickerSheet;
    }

    @Override
    public final Unit invoke() {
        Activity activity = this.host.getActivity();
        // getActivity can return null, so finish is called only when a host activity exists.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
