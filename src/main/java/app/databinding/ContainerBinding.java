/*
 * Binds a layout that has no variables or expressions: the root LayoutBase is exposed as
 * container, and the only state is a dirty flag. The constructor locates the views, tags the root
 * with this binding and requests a first rebind. executeBindings then only clears the flag, so
 * hasPendingBindings is true only between an invalidation and the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class ContainerBinding extends ContainerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container is looked up by id into slot 1 of the bindings array. Slot 0 is always
        // the root, which is why mapBindings is asked for 2 views.
        sViewsWithIds.put(R.id.container, 1);
    }

    private long dirtyFlags;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LayoutBase) bindings[0]);
        dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so the binding counts as pending until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object variable, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
