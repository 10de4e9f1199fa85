/*
 * Binds a LinearLayout root holding a subtitle, a completion date value, a culture value and a
 * task button into the fields of SowingCompletionBinding. The id table sets each view's slot. The
 * private constructor casts the slots and passes them in the base's parameter order, then
 * registers the binding on the root and queues a first pass. There are no variables, so passes
 * only reset the flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class SowingCompletionBindingImpl extends SowingCompletionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Slot order: subtitle 1, completion date 2, culture 3, task button 4; slot 0 is the
            // root.
            sViewsWithIds.put(R.id.subtitle_text, 1);
            sViewsWithIds.put(R.id.completion_date_labeled_value, 2);
            sViewsWithIds.put(R.id.culture_labeled_value, 3);
            sViewsWithIds.put(R.id.task_button, 4);
        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts nonzero, so hasPendingBindings returns true until executeBindings runs.
     */
    private	long mDirtyFlags = -1L;
    public SowingCompletionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SowingCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // completionDateValue gets bindings[2], cultureValue bindings[3], the subtitle bindings[1]
        // and taskButton bindings[4], which matches the base parameter order.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[2]
            , (LabeledValueView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping so it no longer carries the value the mapping step
        // read.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole layout, because there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
