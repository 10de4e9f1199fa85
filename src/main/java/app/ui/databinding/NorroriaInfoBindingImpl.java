/*
 * Links a task-info layout with a LinearLayout root to NorroriaInfoBinding by finding seven child
 * views by id: the subtitle, five labeled values and the task button. The parent constructor takes
 * them in its own argument order, not slot order. A single dirty flag, guarded by this object's
 * lock, records pending work; invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class NorroriaInfoBindingImpl extends NorroriaInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; with slot 0 for the root, the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.field_labeled_value, 2);
        sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
        sViewsWithIds.put(R.id.executor_labeled_value, 4);
        sViewsWithIds.put(R.id.types_of_work_labeled_value, 5);
        sViewsWithIds.put(R.id.description_labeled_value, 6);
        sViewsWithIds.put(R.id.task_button, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public NorroriaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NorroriaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is bindings 6, 3, 4, 2, 1, 7, 5: description first, then execution dates,
        // executor, field, the subtitle text, the task button and types of work last. Each index
        // must match the parent's parameter at that position.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[6],(LabeledValueView) bindings[3],(LabeledValueView) bindings[4],(LabeledValueView) bindings[2],(TextView) bindings[1],(Button) bindings[7],(LabeledValueView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the R.id.dataBinding key so the root view can
        // be resolved back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables or observed fields exist, so running the bindings only marks the
            // binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the lock so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
