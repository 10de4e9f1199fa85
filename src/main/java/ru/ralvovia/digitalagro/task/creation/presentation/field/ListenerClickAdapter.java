/*
 * Turns a click on the bottom sheet's action button into a fragment result. It packs the selected
 * account's id, field id and field name into a Bundle and delivers it to the parent fragment
 * manager under the field-account request key.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ListenerClickAdapter implements View.OnClickListener {
    final TaskFieldBottomSheetDialog.Listener listener;

    ListenerClickAdapter(TaskFieldBottomSheetDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // The listener has to be an AccountSelectionListener; any other Listener implementation
        // makes this cast throw ClassCastException on click.
        AccountSelectionListener selectionListener = (AccountSelectionListener) this.listener;
        Fragment fragment = selectionListener.observer.fragment;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("RESULT_KEY_ACCOUNT_ID", selectionListener.accountDomain.getAccountId());
        pairs[1] = new Pair<>("RESULT_KEY_FIELD_ID", selectionListener.accountDomain.getFieldId());
        pairs[2] = new Pair<>("RESULT_KEY_FIELD_NAME", selectionListener.accountDomain.getFieldName());
        Bundle result = androidx.core.os.BundleKt.bundleOf(pairs);
        Intrinsics.checkNotNullParameter(fragment, "$this$setFragmentResult");
        Intrinsics.checkNotNullParameter("REQUEST_KEY_FIELD_ACCOUNT", "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        // Result listeners registered on the parent fragment manager for this key receive the
        // bundle.
        fragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_FIELD_ACCOUNT", result);
    }
}
