/*
 * Sets an inspection report page's title from the report's number: a formatted numbered title when
 * a number is present, a fixed title otherwise. No value is observed, so the title changes only
 * when setReport or invalidateAll marks the binding dirty (bit 1 report, bit 2 full refresh) and
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointViewModel;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class InspectionReportBindingImpl extends InspectionReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id: answers list at 2 and comment value at 3; the root at 0 and the title at
     * 1 are mapped without an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LayoutBase layoutRoot;
    private final TextView titleText;

    static {
        sViewsWithIds.put(R.id.answersRecyclerView, 2);
        sViewsWithIds.put(R.id.commentLabeledValue, 3);
    }

    public InspectionReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectionReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0, (AppRecyclerView) bindings[2], (LabeledValueView) bindings[3]);
        this.layoutRoot = (LayoutBase) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InspectionPointViewModel report = this.report;
        String title = null;
        Integer reportNumber;
        boolean hasNumber;
        // 3 is report or full refresh; bits 8 and 4 record whether a number is present, and only
        // bit 8 triggers the formatting below.
        if ((dirtyFlags & 3L) != 0L) {
            reportNumber = report != null ? report.getNumber() : null;
            hasNumber = reportNumber != null;
            if (hasNumber) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
        } else {
            reportNumber = null;
            hasNumber = false;
        }
        // Formats with the default locale. Example: number 7 is passed as the argument to
        // inspection_report_title_3; a null number or null report selects
        // inspection_report_title_4 instead.
        String numberedTitle = (dirtyFlags & 8L) != 0L
                ? String.format(titleText.getResources().getString(R.string.inspection_report_title_3), reportNumber) : null;
        if ((dirtyFlags & 3L) != 0L) {
            title = !hasNumber ? titleText.getResources().getString(R.string.inspection_report_title_4) : numberedTitle;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public void setReport(InspectionPointViewModel report) {
        // Bit 1 makes the next pass recompute the title; property id 1 matches setVariable.
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setReport((InspectionPointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reported here leads to a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in mask 3, so the first pass sets the title even with no report, which
            // gives the fixed title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
