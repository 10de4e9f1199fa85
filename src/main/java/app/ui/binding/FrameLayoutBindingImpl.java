/*
 * Binds a layout that has no expressions and whose only mapped view is its root FrameLayout. That
 * root is handed to SingleFrameBindingBase as containerLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class FrameLayoutBindingImpl extends SingleFrameBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped. Only the root fills slot 0 of a one-element bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means nothing is observed. Index 0 of the mapped array is the
        // root itself.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and requests a rebind. The rebind only clears the flag, since
        // executeBindings binds nothing.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
