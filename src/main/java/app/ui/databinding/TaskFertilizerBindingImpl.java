/*
 * Links a task-fertilizer layout with a LinearLayout root to TaskFertilizerBinding by finding five
 * child views by id and passing them in the parent's parameter order. One dirty flag, guarded by
 * this object's lock, tracks pending work: set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. With no variables, a rebind leaves the views unchanged.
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

public class TaskFertilizerBindingImpl extends TaskFertilizerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the subtitle, completion date, fertilizer, description and task
        // button; with the root in slot 0, the array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.completion_date_labeled_value, 2);
        sViewsWithIds.put(R.id.fertilizer_labeled_value, 3);
        sViewsWithIds.put(R.id.description_labeled_value, 4);
        sViewsWithIds.put(R.id.task_button, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public TaskFertilizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskFertilizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first as completionDateValue, bindings[4] becomes descriptionValue and
        // bindings[3] fertilizerValue, then bindings[1] as the subtitle text and bindings[5] as
        // taskButton; each index must match the parent's parameter type.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[2],(LabeledValueView) bindings[4],(LabeledValueView) bindings[3],(TextView) bindings[1],(Button) bindings[5]);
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
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock so scheduling the rebind does not hold this object's monitor.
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
