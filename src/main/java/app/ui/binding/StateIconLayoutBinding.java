/*
 * Builds the binding for the state icon layout: a RelativeLayout root holding a selected icon, a
 * download icon and a LinearLayout shown as the downloading indicator, with no binding variables.
 * mapBindings fills four slots, and the private constructor passes them to the parent in its
 * parameter order. It then clears the root's tag, registers the binding on the root and calls
 * invalidateAll. A dirty flag under this object's lock is the only state, and a bind pass only
 * resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class StateIconLayoutBinding extends StateIconViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_selected, 1);
        viewsWithIds.put(R.id.icon_download, 2);
        // Selected, download and downloading take slots 1, 2 and 3.
        viewsWithIds.put(R.id.icon_downloading, 3);
    }
    
    private final RelativeLayout rootLayout;
    
    /**
     * All bits set, so pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public StateIconLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root at 0 plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private StateIconLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants download, downloading, selected, so the slots read are 2,
        // 3, 1.
        super(bindingComponent, root, 0

,
(ImageView) bindings[2]
,
(LinearLayout) bindings[3]
,
(ImageView) bindings[1]);
        // Slot 0 is the root RelativeLayout; its marker tag is cleared once found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // With no variables, clearing the flag is the whole pass.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this always reports no change.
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
                // Sets the flag, then has the library schedule the pass that clears it.
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
