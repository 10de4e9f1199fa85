/*
 * Hosts the "other" task flow in one container view. On a fresh start it shows OtherInfoFragment,
 * and showCompletionFragment swaps in the completion screen for the task id taken from the intent.
 * The OtherCompletionViewModel is scoped to this activity, so the fragments that fetch it from
 * requireActivity share its date and task data. Injection has to run before the view model lookup,
 * because the lookup uses the injected factory.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.base.BaseBindingActivity;
import app.ui.binding.ContainerBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.ralvovia.digitalagro.R;

public final class OtherActivity extends BaseBindingActivity<ContainerBaseBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by the inject call in onCreate, and must be non-null before ViewModelProviders.of uses
     * it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private OtherCompletionViewModel mViewModel;

    private final int layoutId;

    /**
     * Lazy because the activity's intent is not yet available while the constructor runs.
     */
    private final Lazy<String> mExtraTaskId;

    /**
     * Pushed onto the back stack, so back returns to the screen that was shown before.
     */
    public final void showCompletionFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, OtherCompletionFragment.Companion.newInstance(mExtraTaskId.getValue()), null)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((AppComponent) ComponentProvider.Companion.getInstance())
                .inject(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(OtherCompletionViewModel.class);
        super.onCreate(savedInstanceState);

        setSupportActionBar(getBinding().layoutBase.getToolbar());
        Toolbar toolbar = getBinding().layoutBase.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }

        // The date is null only the first time this view model instance is used. After a rotation,
        // the retained view model still holds its date, so the task is not loaded again.
        if (mViewModel.getDateLiveData().getValue() == null) {
            mViewModel.getDateLiveData().setValue(new Date());
            mViewModel.loadTask(mExtraTaskId.getValue());
        }

        // On recreation the fragment manager restores its own fragments, so adding the info screen
        // again would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, OtherInfoFragment.Companion.create())
                .commit();
    }

    public OtherActivity() {
        layoutId = R.layout.activity_base_container;
        mExtraTaskId = LazyKt.lazy(() -> getIntent().getStringExtra("EXTRA_TASK_ID"));
    }

    @Override
    public void onBackPressed() {
        // Only visible fragments decide what back does. If none is visible, the loop below does
        // nothing.
        List<Fragment> shownFragments = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shownFragments.add(fragment);
            }
        }
        // The info screen closes the activity, any other screen steps back
        for (Fragment fragment : shownFragments) {
            if (fragment instanceof OtherInfoFragment) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * Launches this activity with the task id under the same extra key that mExtraTaskId reads.
     * parseResult reads that key from the returned intent, or yields null when there is no intent.
     */
    public static final class ExtraTaskContract extends ActivityResultContract<String, String> {

        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(context, OtherActivity.class).putExtra("EXTRA_TASK_ID", input);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            return intent != null ? intent.getStringExtra("EXTRA_TASK_ID") : null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
