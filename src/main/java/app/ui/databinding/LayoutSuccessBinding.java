/*
 * Binds a layout whose root view is a LayoutSuccess and exposes that root as layoutSuccess. It has
 * no id-mapped children and no variables. Construction maps only the root, clears its tag,
 * registers the binding on it and calls invalidateAll. Every later pass just resets the dirty
 * flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class LayoutSuccessBinding extends LayoutSuccessBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            // No child views carry ids that need collecting, so the table stays null.
            sViewsWithIds = null;

        }
    }

    private	long mDirtyFlags = -1L;
    public LayoutSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to LayoutSuccess and becomes the layoutSuccess field.
        super(bindingComponent, root, 0, (ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess) bindings[0]
            );
        this.layoutSuccess.setTag(null);
        // The binding is stored on the root under R.id.dataBinding for later lookup from the view.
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
            // Bit 0x1 marks the layout dirty until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
