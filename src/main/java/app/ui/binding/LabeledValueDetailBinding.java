/*
 * Builds the binding for the detailed labeled value layout: a LinearLayout root with label, value,
 * icon, hint, delimiter and error views, and no binding variables. mapBindings fills seven slots,
 * and the private constructor reorders them into the parent's parameter order before clearing the
 * root's tag, registering the binding and requesting a bind. One dirty flag under this object's
 * lock records whether a pass is pending; executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class LabeledValueDetailBinding extends LabeledValueViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.labelText, 1);
        viewsWithIds.put(R.id.valueText, 2);
        viewsWithIds.put(R.id.iconImage, 3);
        viewsWithIds.put(R.id.hint_text, 4);
        viewsWithIds.put(R.id.delimiterImage, 5);
        // Slots 1 to 6 follow this order; the slot numbers, not the view types, decide which array
        // entry each cast reads.
        viewsWithIds.put(R.id.errorText, 6);
    }
    
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = -1L;

    public LabeledValueDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private LabeledValueDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants delimiter, error, hint, icon, label, value, so the slots
        // passed are 5, 6, 4, 3, 1, 2. Changing a slot number in the map means changing it here
        // too.
        super(bindingComponent, root, 0

,
(ImageView) bindings[5]
,
(TextView) bindings[6]
,
(TextView) bindings[4]
,
(ImageView) bindings[3]
,
(TextView) bindings[1]
,
(TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding under the dataBinding tag key so the library can look it up from
        // the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // The binding has no variables, so clearing the flag is the whole pass.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
            // A nonzero flag means a pass is still owed.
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
                this.dirtyFlags = 1L;
            }
            // requestRebind lets the library run executeBindings on a later pass.
            requestRebind();
    }
}
