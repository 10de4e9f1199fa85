/*
 * Confirmation screen shown after a task is created. Its action button sets RESULT_OK and closes
 * the screen, and IntentFactory builds the explicit intent used to open it.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseBindingActivity;
import app.ui.databinding.SuccessLayoutBinding;

public final class TaskCreationSuccessActivity extends BaseBindingActivity<SuccessLayoutBinding> {

    /**
     * Returned by getLayoutId, which the base activity uses to inflate the binding.
     */
    private final int layoutId = ru.ralvovia.digitalagro.R.layout.activity_task_creation_success;

    public static final IntentFactory Companion = new IntentFactory();

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        getBinding()
                .layoutSuccess
                .setOnActionClick(new Function0() {
                    public Object invoke() {
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Static entry point used as Companion; it builds an explicit intent carrying no extras.
     */
    public static final class IntentFactory {

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, TaskCreationSuccessActivity.class);
        }
    }
}
