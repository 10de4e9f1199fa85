/*
 * Hosts the inspection report screens in one container and swaps fragments when they call its show
 * methods. The launching intent carries the inspection id, which is read lazily and given to the
 * first fragment. onCreate adds that fragment only on a fresh start, so a recreated activity keeps
 * its restored stack. Each show method replaces the container content and records the step on the
 * back stack. Back from the system or the toolbar closes the activity while the first report
 * fragment is visible.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ContentLayoutBinding;
import app.base.BaseBindingActivity;
import app.agro.core.presentation.model.field.inspection.InspectionReport;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ru.ralvovia.digitalagro.R;

public final class InspectionReportActivity extends BaseBindingActivity<ContentLayoutBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_INSPECTION_ID = "EXTRA_INSPECTION_ID";
    private final int layoutId;
    private final Lazy<String> inspectionId;

    public final void showHarmfulObjects(String dictionaryCode, String dictionaryName,
            List<HarmfulObjectAnswers> answers) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Recording the step lets Back return to the previous screen instead of leaving the
        // activity.
        transaction.addToBackStack(null);
        transaction.replace(R.id.container,
                HarmfulObjectsFragment.Companion.newInstance(dictionaryCode, dictionaryName, answers), null);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().contentLayout.getToolbar());
        Toolbar toolbar = getBinding().contentLayout.getToolbar();
        if (toolbar != null) {
            // The toolbar's navigation button uses the same back handling as the system Back
            // button.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        // Skipped on recreation, where the fragment manager restores the stack itself; adding
        // again would put a second report fragment on the stack.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Even the first screen goes on the back stack. Popping it would leave the container
            // empty, so onBackPressed finishes the activity instead.
            transaction.addToBackStack(null);
            transaction.replace(R.id.container, InspectionReportFragment.Companion.newInstance(inspectionId.getValue()), null);
            transaction.commit();
        }
    }

    public final void showPointReport(String inspectionId, String inspectionPointId, Integer templateId,
            String inspectionPointReportComment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.container,
                InspectionPointReportFragment.Companion.newInstance(inspectionId, inspectionPointId, templateId,
                        inspectionPointReportComment), null);
        transaction.commit();
    }

    public final void showInspectionReport(InspectionReport inspectionReport) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.container, InspectionReportStatusFragment.Companion.newInstance(inspectionReport), null);
        transaction.commit();
    }

    public InspectionReportActivity() {
        layoutId = R.layout.activity_inspection_report;
        // Read on first access, when getIntent is available; it is null if the extra was not set.
        inspectionId = LazyKt.lazy(() -> getIntent().getStringExtra(EXTRA_INSPECTION_ID));
    }

    // Finishes the activity from the inspection report fragment, otherwise goes back as usual.
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // Only visible fragments are considered, so replaced fragments on the back stack, whose
        // views are gone, are ignored.
        List<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> filteredFragments = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                filteredFragments.add(fragment);
            }
        }
        // Each visible fragment triggers one action: the report fragment finishes the activity,
        // and any other fragment causes a default back step. For example, with only a
        // HarmfulObjectsFragment visible, one back step returns to the previous screen.
        for (Fragment fragment : filteredFragments) {
            if (fragment instanceof InspectionReportFragment) {
                finish();
                continue;
            }
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The id put here is what the lazy inspectionId later reads back.
         */
        public final Intent createIntent(Context context, String inspectionId) {
            Intent intent = new Intent(context, InspectionReportActivity.class);
            intent.putExtra(EXTRA_INSPECTION_ID, inspectionId);
            return intent;
        }
    }
}
