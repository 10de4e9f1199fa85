/*
 * Shows the confirmation screen after a task has been completed. Its action closes the screen with
 * RESULT_OK. Other screens obtain the launch Intent through the static Companion.createIntent.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.databinding.LayoutSuccessBindingBase;
import app.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionSuccessActivity
        extends BaseBindingActivity<LayoutSuccessBindingBase> {

    public TaskCompletionSuccessActivity() {
        // Stored for getLayoutId, which the base activity uses to build the binding for this
        // screen.
        layoutId = ru.ralvovia.digitalagro.R.layout.activity_task_completion_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The success layout's action callback is the only way out of this screen defined here
        // besides the system back action.
        getBinding().layoutSuccess.setOnActionClick(
                new Function0() {

                    @Override
                    public Unit invoke() {
                        // RESULT_OK is set before finish so a caller that started this screen for
                        // a result receives it.
                        TaskCompletionSuccessActivity.this.setResult(Activity.RESULT_OK);
                        TaskCompletionSuccessActivity.this.finish();
                        return Unit.INSTANCE;
                    }
        });
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final class IntentFactory {

        public IntentFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Builds an explicit Intent with no extras, so the screen needs no input.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, TaskCompletionSuccessActivity.class);
        }

    }

    private final int layoutId;

    /**
     * Shared, stateless instance; the marker argument is ignored by the constructor.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
}
