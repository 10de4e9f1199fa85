/*
 * Connects a fertilizer item layout with a LinearLayout root to FertilizerItemBinding by locating
 * five child views by id. The parent constructor receives the views in its own argument order,
 * which differs from slot order. One dirty flag, guarded by this object's lock, tracks pending
 * work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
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
import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class FertilizerItemBindingImpl extends FertilizerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5; with the root in slot 0, the array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fertilizer_name_text, 1);
        sViewsWithIds.put(R.id.icon_delete_image, 2);
        sViewsWithIds.put(R.id.method_labeled_value, 3);
        sViewsWithIds.put(R.id.fertilizer_rate_labeled_value, 4);
        sViewsWithIds.put(R.id.consumption_rate_labeled_value, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FertilizerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FertilizerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (consumption_rate_labeled_value) is passed first and bindings[3]
        // (method_labeled_value) last, in the argument order the parent constructor takes; a
        // changed index swaps views or fails the cast.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[5],(TextView) bindings[1],(LabeledValueView) bindings[4],(ActionIconView) bindings[2],(LabeledValueView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key for later lookup from the
        // view.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag
            // change on another thread is seen.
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
