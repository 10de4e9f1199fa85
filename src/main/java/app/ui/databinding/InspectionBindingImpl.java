/*
 * Links an inspection layout with a LinearLayout root to InspectionBinding by finding the subtitle
 * and two labeled value views by id. Pending work is tracked by one dirty flag under this object's
 * lock: set by the constructor through invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings. With no variables, a rebind leaves the views unchanged.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class InspectionBindingImpl extends InspectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 3; slot 0 holds the root, so mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.inspection_now_labeled_value, 2);
        sViewsWithIds.put(R.id.inspection_plan_labeled_value, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public InspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes inspectionNowValue and bindings[3] inspectionPlanValue, while
        // bindings[1] is passed as the subtitle text, matching the parent's parameter order.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[2],(LabeledValueView) bindings[3],(TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run, and again after any invalidateAll.
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
