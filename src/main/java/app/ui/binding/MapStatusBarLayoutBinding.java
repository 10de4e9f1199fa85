/*
 * Builds the binding for the map status bar layout: a LinearLayout root with a status image, a
 * status text and a navigation image, and no binding variables. mapBindings returns four slots,
 * which the private constructor passes to the parent. It then clears the root's tag, registers the
 * binding on the root and requests a bind. Pending work is tracked by one dirty flag guarded by
 * this object's lock, and a bind pass only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class MapStatusBarLayoutBinding extends MapStatusBarViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusImage, 1);
        viewsWithIds.put(R.id.statusText, 2);
        // Status image, status text and nav image take slots 1, 2 and 3.
        viewsWithIds.put(R.id.statusBarNavImage, 3);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * All bits set, so pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MapStatusBarLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private MapStatusBarLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants nav image, status image, status text, so the slots read
        // are 3, 1, 2.
        super(bindingComponent, root, 0

,
(ImageView) bindings[3]
,
(ImageView) bindings[1]
,
(TextView) bindings[2]);
        // Slot 0 is the root; its marker tag is cleared after lookup.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library map the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // With no variables, the pass only marks the binding clean.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this is always false.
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
                // Sets pending work before asking the library to schedule a pass.
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
