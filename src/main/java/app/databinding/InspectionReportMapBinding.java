/*
 * Binds a map screen whose ConstraintLayout root holds a status bar and a bottom sheet, both
 * exposed by BottomSheetStatusBinding. It accepts one variable, an InspectionReportViewModel,
 * through setVariable, but it binds no expressions, so executeBindings only clears dirtyFlags. The
 * constructor's call to invalidateAll keeps hasPendingBindings true until the first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportViewModel;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.SimpleBottomSheetDialog;
import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView;

public class InspectionReportMapBinding extends BottomSheetStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspectionStatusBar, 1);
        sViewsWithIds.put(R.id.bottomSheetDialog, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public InspectionReportMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InspectionReportMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the bottom sheet and slot 1 the status bar, matching the id table above;
        // slot 0 is the root.
        super(bindingComponent, root, 0, (SimpleBottomSheetDialog) bindings[2], (MapStatusBarView) bindings[1]);
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. The cast throws ClassCastException for any other
        // type, while null passes. The value is not stored, so setting it never changes the views,
        // and every other id returns false.
        if (1 == variableId) {
            InspectionReportViewModel unused = (InspectionReportViewModel) (variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object variable, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind, because hasPendingBindings only compares
            // against zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
