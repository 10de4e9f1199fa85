/*
 * Hosting activity for a single field's map. It reads a field id from its launch intent and sets
 * the toolbar as the action bar, with the navigation icon acting as back. On first creation it
 * puts a TaskFieldMapFragment for that id into the container. The companion's createIntent writes
 * the id under the same extra key the activity reads. Back closes the activity outright.
 */
package ru.ralvovia.digitalagro.task.field;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import app.ui.binding.FrameBindingBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;

public final class TaskFieldActivity extends BaseBindingActivity<FrameBindingBase> {
    public static final TaskFieldActivityFactory Companion = new TaskFieldActivityFactory(null);
    private final int layoutId;
    /**
     * Read lazily because the intent is not available while the activity is being constructed.
     */
    private final Lazy fieldIdLazy$delegate;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().layout.getToolbar());
        Toolbar toolbar = getBinding().layout.getToolbar();
        // getToolbar may return null, in which case no navigation listener is set.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskFieldActivity.this.onBackPressed();
                }
            });
        }
        // On re-creation the fragment manager restores the existing fragment; replacing it here
        // would swap in a new one.
        if (bundle != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,
                TaskFieldMapFragment.Companion.newInstance(((Number) fieldIdLazy$delegate.getValue()).longValue()));
        transaction.commit();
    }

    public TaskFieldActivity() {
        layoutId = R.layout.activity_task_field;
        // Reads the field id from the intent on first access.
        final class FieldIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Yields -1 when the extra is absent, for example when the activity was started
                // without createIntent.
                return TaskFieldActivity.this.getIntent().getLongExtra("EXTRA_FIELD_ID", -1L);
            }

            FieldIdInitializer() {
                super(0);
            }
        }
        fieldIdLazy$delegate = LazyKt.lazy(new FieldIdInitializer());
    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of the default back handling, so back always closes the activity.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final class TaskFieldActivityFactory {
        public TaskFieldActivityFactory(DefaultConstructorMarker marker) {}

        /**
         * Stores the field id under the key the activity reads on first access.
         */
        public final Intent createIntent(Context context, long fieldId) {
            Intent intent = new Intent(context, TaskFieldActivity.class);
            intent.putExtra("EXTRA_FIELD_ID", fieldId);
            return intent;
        }
    }
}
