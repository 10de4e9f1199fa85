/*
 * Shows the success layout at the end of an inspection. Its action button sets the hosting
 * activity's result to RESULT_OK and finishes the activity, so the screen that launched that
 * activity gets a success result. Factory.create returns a new instance on each call.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.base.BaseFragment;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

/**
 * Окно выведения результата
 */

public final class InspectionSuccessFragment extends BaseFragment {
    private HashMap viewCache;
    private final int layoutRes = R.layout.fragment_inspection_success;

    @Override
    protected int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The root view is cast to LayoutSuccess, so the layout's root must be that widget or the cast
     * throws ClassCastException.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ((LayoutSuccess) view).setListener(
                new LayoutSuccess.OnActionClickListener() {
                    @Override
                    public void onAction() {
                        final Activity activity = getActivity();

                        // This is skipped while the fragment is detached. setResult runs before
                        // finish so that the result is delivered with it.
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {
        public final InspectionSuccessFragment create() {
            return new InspectionSuccessFragment();
        }

        private Factory() {
        }

        public Factory(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

}
