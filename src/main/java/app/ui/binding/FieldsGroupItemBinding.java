/*
 * Builds the binding for a field group item layout: a LinearLayout root holding a field item view
 * and a delimiter view, with no binding variables. mapBindings fills a three-slot array, which the
 * private constructor spreads into the parent constructor. After that it clears the root's tag,
 * registers the binding on the root and calls invalidateAll. The dirty flag, read and written
 * under this object's lock, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.field.FieldItemView;

public class FieldsGroupItemBinding extends FieldDelimiterBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.field_group_item, 1);
        // Slots 1 and 2 hold the field item and the delimiter; slot 0 is the root.
        viewsWithIds.put(R.id.delimiter, 2);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * Starts at -1 (all bits set), so the binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;

    public FieldsGroupItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 3 slots: root, field item, delimiter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private FieldsGroupItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 (delimiter) comes before slot 1 (field item) to match the parent's parameter
        // order.
        super(bindingComponent, root, 0

, (DelimiterView) bindings[2], (FieldItemView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view through the library.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // No expressions are evaluated; the pass just marks the binding clean.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so the answer is always false.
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
            // Sets the flag to 1, then asks the library to schedule a pass that will clear it.
            synchronized(this) {
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
