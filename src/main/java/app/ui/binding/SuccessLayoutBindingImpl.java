/*
 * Binding whose root view is itself the LayoutSuccess. The one mapped slot is handed to the parent
 * constructor, and there are no ids or variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public class SuccessLayoutBindingImpl extends SuccessLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside the super call because Java requires super to come first. Slot
        // 0, the root, must be a LayoutSuccess or the cast fails.
        super(bindingComponent, root, 0, (LayoutSuccess) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0]);
        this.dirtyFlags = -1L;
        // The root is reached through layoutSuccess, since it is the same view.
        this.layoutSuccess.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        viewsWithIds = null;
        includes = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
