/*
 * Binds a layout whose root is a LayoutBase and which holds one more view with the id container.
 * With no variables and no observed fields, executeBindings only resets the dirty flags. The
 * public constructor collects the views through mapBindings. The private one casts the slots, tags
 * the root with this binding and calls invalidateAll, so the first pass is already scheduled.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class ContainerLayoutBinding extends ContainerLayoutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            // Slot 1 receives the view with id container; slot 0 is reserved for the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.container, 1);
        }
    }

    /**
     * All bits start set; invalidateAll in the constructor replaces this with 0x1.
     */
    private	long mDirtyFlags = -1L;
    public ContainerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and the single id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LayoutBase at slot 0 becomes container, and the FrameLayout from slot 1 is passed
        // next to it.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
            , (LayoutBase) bindings[0]
            );
        this.container.setTag(null);
        // Lets the binding be found again from the root view through the R.id.dataBinding tag key.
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
            // Bit 0x1 is the only flag this binding uses; requestRebind then schedules the pass
            // that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
