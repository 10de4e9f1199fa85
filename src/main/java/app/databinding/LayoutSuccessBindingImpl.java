/*
 * Maps a layout whose only bound view is its LayoutSuccess root; with no variables or observed
 * values, a binding pass only clears the dirty bit set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public class LayoutSuccessBindingImpl extends LayoutSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LayoutSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root, which is also stored in layoutSuccess.
        super(bindingComponent, root, 0, (LayoutSuccess) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.layoutSuccess.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the bits makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Bit 1 only marks the binding pending until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
