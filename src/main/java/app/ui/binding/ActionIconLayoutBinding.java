/*
 * Builds the binding for the action icon layout, which is a RelativeLayout root holding one
 * ImageView and has no binding variables. The public constructor collects the views into an array
 * with mapBindings and passes it to the private constructor. The private constructor hands the
 * icon to the parent, clears the root's tag, registers itself on the root and marks itself dirty.
 * The only state is a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class ActionIconLayoutBinding extends ActionIconViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the icon's view id to slot 1 of the bindings array, since slot 0 is always the root.
     */
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconImage, 1);
    }
    
    private final RelativeLayout rootLayout;
    
    /**
     * All bits set, so the binding reads as pending from creation until executeBindings first
     * clears it.
     */
    private long dirtyFlags = -1L;

    public ActionIconLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Asks for 2 slots (root plus icon); the array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private ActionIconLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0

,
(ImageView) bindings[1]);
        // Slot 0 is the layout's root view; clearing its tag removes the marker that mapBindings
        // used to find it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // There are no variables to push into views, so a pass only has to mark the binding clean.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change never asks
        // for a rebind.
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
            // Uses the same lock as executeBindings, so a set and a clear cannot interleave.
            synchronized(this) {
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
