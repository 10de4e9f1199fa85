/*
 * Builds the binding for a container layout whose root view is a LayoutBase with a FrameLayout
 * inside it, and the layout has no binding variables. The public constructor gathers the views
 * with mapBindings and the private one passes them to the parent. It then clears the root tag,
 * registers the binding on the root and requests a first bind. A single dirty flag, guarded by
 * this object's lock, tracks whether a bind pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class ContainerBinding extends ContainerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // The FrameLayout goes to slot 1; slot 0 is reserved for the root.
        viewsWithIds.put(R.id.container, 1);
    }
    
    private long dirtyFlags = -1L;

    public ContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 2 slots: root LayoutBase at 0, FrameLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private ContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the parent's parameter order (container, then layoutBase), not slot
        // order.
        super(bindingComponent, root, 0

,
(FrameLayout) bindings[1]
,
(LayoutBase) bindings[0]);
        // layoutBase is the root view from slot 0, so this clears the root's marker tag.
        this.layoutBase.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag to 0.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With 0 local fields there is nothing observed, so this always reports no change.
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    
    @Override
    public void invalidateAll() {
            synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
