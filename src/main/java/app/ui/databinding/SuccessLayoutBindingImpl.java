/*
 * Binds a layout whose root is itself a LayoutSuccess view to SuccessLayoutBinding. No child ids
 * are mapped, so the bindings array has a single slot holding the root. As with the other layouts,
 * one dirty flag under this object's lock tracks pending work, and binding only clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public class SuccessLayoutBindingImpl extends SuccessLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; the root alone is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot; slot 0 is the root, so layoutSuccess and root are the
        // same view.
        super(bindingComponent, root, 0
                , (LayoutSuccess) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
                );
        // Clears the root's plain tag; the binding itself is kept under the R.id.dataBinding key
        // on the next line.
        this.layoutSuccess.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Requested after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, and again after each invalidateAll.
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
