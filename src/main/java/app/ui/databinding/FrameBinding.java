/*
 * Binds a layout whose root is a LayoutBase, exposed as frame, and which holds a child with id
 * container. There are no variables, so binding passes do nothing but reset the dirty flags. The
 * constructors first map the tree, then cast the slots, clear the root tag, register on the root
 * and schedule a first pass.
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

public class FrameBinding extends FrameBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // The container child lands in slot 1; slot 0 is the root.
            sViewsWithIds.put(R.id.container, 1);
        }
    }

    private	long mDirtyFlags = -1L;
    public FrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is cast to LayoutBase and ends up in the frame field.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
            , (LayoutBase) bindings[0]
            );
        // frame is the root view, so this clears the root's tag once mapping has read it.
        this.frame.setTag(null);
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
            // A single dirty bit covers the whole layout because no variable or observable is
            // tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
