/*
 * Binds a field index item whose root is a ConstraintLayout and which declares no variables, so
 * nothing is ever written to the views. The constructor finds the three child views by id, hands
 * them to the base class, stores this binding on the root and calls invalidateAll. executeBindings
 * only resets dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.index.StateIconView;

public class FieldIndexItemBinding extends FieldIndexItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array returned by mapBindings. Slot 0 is the root, so 4 is
        // passed as the view count, and the constructor casts each slot to its widget type.
        sViewsWithIds.put(R.id.field_index_thumbnail, 1);
        sViewsWithIds.put(R.id.stateIcon, 2);
        sViewsWithIds.put(R.id.date_text, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public FieldIndexItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FieldIndexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1],
                (StateIconView) bindings[2]);
        // invalidateAll below overwrites this with 1, so the binding starts with one pending
        // rebind.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
