/*
 * Displays a saved inspection report as three labeled values: the comment in the first, the crop
 * condition in the second and the phenophase's name in the third. Companion.newInstance stores the
 * report in the fragment arguments under ARGUMENT_INSPECTION_REPORT, and a lazy reader takes it
 * back out on first use. The report must therefore be set through newInstance before onViewCreated
 * runs. A null field is skipped, which leaves that view as the layout defines it.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import java.util.HashMap;

import app.databinding.LabeledValuesBinding;
import app.model.entity.DictionaryEntry;
import app.agro.core.presentation.model.field.inspection.InspectionReport;
import app.ui.base.BaseBindingFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.R;

public final class InspectionReportStatusFragment extends BaseBindingFragment<LabeledValuesBinding> {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private final int layoutResId;
    /**
     * Read from the arguments on the first call to getInspectionReport and cached for the rest of
     * the fragment's life.
     */
    private final Lazy inspectionReport;

    public InspectionReportStatusFragment() {
        layoutResId = R.layout.fragment_inspection_report_status;
        // reads the report passed in the fragment arguments
        final class ArgumentReader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                InspectionReport parcelable = (InspectionReport) InspectionReportStatusFragment.this.requireArguments()
                        .getParcelable("ARGUMENT_INSPECTION_REPORT");
                // A bundle that lacks the report ends up here; requireArguments itself throws
                // earlier when the fragment has no arguments at all.
                if (parcelable == null) {
                    throw new RuntimeException();
                }
                return parcelable;
            }

            ArgumentReader() {
                super(0);
            }
        }
        inspectionReport = LazyKt.lazy(new ArgumentReader());
    }

    private final InspectionReport getInspectionReport() {
        return (InspectionReport) inspectionReport.getValue();
    }

    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = getActivity();
        // getActivity is null when the fragment has no host, so the title is cleared only when
        // there is one.
        if (activity != null) {
            activity.setTitle("");
        }
        // Each field is read through the lazy report, so the first of these calls triggers the
        // argument lookup.
        DictionaryEntry phenophase = getInspectionReport().getPhenophase();
        if (phenophase != null) {
            getBinding().thirdValue.setValue(phenophase.getName3());
        }
        String cropCondition = getInspectionReport().getCropCondition();
        if (cropCondition != null) {
            getBinding().secondValue.setValue(cropCondition);
        }
        String comment = getInspectionReport().getComment();
        if (comment != null) {
            getBinding().firstValue.setValue(comment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view references once the view is gone, so a recreated view is not handed
        // the old ones.
        clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final InspectionReportStatusFragment newInstance(InspectionReport inspectionReport) {
            InspectionReportStatusFragment fragment = new InspectionReportStatusFragment();
            // The key must match the one the lazy reader uses; a null report is stored as is and
            // makes the reader throw later.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("ARGUMENT_INSPECTION_REPORT", inspectionReport)}));
            return fragment;
        }
    }
}
