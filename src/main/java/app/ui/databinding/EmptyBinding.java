/*
 * Binds a layout that is only a LinearLayout root with no id-mapped views and no variables. The
 * public constructor maps just the root. The private one keeps it as a private field, clears its
 * tag and registers the binding on it. executeBindings has nothing to set and only resets the
 * dirty flags.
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

public class EmptyBinding extends EmptyBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            // There are no views with ids to collect, so the table is null and only the root is
            // mapped.
            sViewsWithIds = null;

        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private	long mDirtyFlags = -1L;
    public EmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the array holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no child views to pass, so only the component, root and a local field count of
        // zero reach the base.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be retrieved from
        // the view.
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
            // Bit 0x1 marks everything dirty; the next executeBindings sets it back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
