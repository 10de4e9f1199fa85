/*
 * Binds a layout whose root view is itself a LabeledValueView, with no ids to look up and no
 * binding variables. The constructor takes slot 0 from mapBindings as the view, clears its tag,
 * registers the binding on the root and requests a first bind. An mDirtyFlags field, read and
 * written under this object's lock, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class LabeledValueWrapperBinding extends LabeledValueBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No child views are looked up by id, so only the root is found.
     */
    private static final SparseIntArray viewsWithIds = null;
    
    /**
     * Nonzero until the first executeBindings call.
     */
    private long mDirtyFlags = -1L;

    public LabeledValueWrapperBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // With 1 slot and no id map, the array holds only the root, so slot 0 becomes
        // labeledValue.
        super(bindingComponent, root, 0, (LabeledValueView) mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0]);
        this.labeledValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The pass has nothing to bind and only marks the binding clean.
                this.mDirtyFlags = 0L;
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
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    
    @Override
    public void invalidateAll() {
            synchronized(this) {
                // Sets pending work, then lets the library schedule the pass.
                this.mDirtyFlags = 1L;
            }
            requestRebind();
    }
}
