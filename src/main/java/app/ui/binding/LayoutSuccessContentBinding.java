/*
 * Builds the binding for the success content layout: a ConstraintLayout root holding an image,
 * subtitle, description and secondary button, with no binding variables. mapBindings fills five
 * slots. The private constructor passes them to the parent in its parameter order, then clears the
 * root's tag, registers the binding on the root and requests a bind. A dirty flag under this
 * object's lock tracks pending work, and executeBindings does nothing but reset it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.SecondaryButton;

public class LayoutSuccessContentBinding extends LayoutSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.description_text, 3);
        // Slots 1 to 4 in this order; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.button, 4);
    }
    
    private final ConstraintLayout rootLayout;
    
    /**
     * All bits set at start, so a pass counts as owed until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public LayoutSuccessContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private LayoutSuccessContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants button, description, image, subtitle, so the slots read
        // are 4, 3, 1, 2.
        super(bindingComponent, root, 0

,
(SecondaryButton) bindings[4]
,
(TextView) bindings[3]
,
(ImageView) bindings[1]
,
(TextView) bindings[2]);
        // Slot 0 is the root; clearing its tag drops the marker that mapBindings used to find it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library return this binding when asked for the root view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // There are no variables, so a pass only clears the flag.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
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
                // Any nonzero value makes hasPendingBindings return true until the scheduled pass
                // runs.
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
