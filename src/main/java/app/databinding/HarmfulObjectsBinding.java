/*
 * Binds a layout with a subtitle TextView and a recycler under a LayoutBase root, exposing them
 * through RecyclerTextBinding; the layout declares no variables. Construction maps the views,
 * clears the root tag, registers this binding on the root under R.id.dataBinding and requests a
 * rebind. After that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class HarmfulObjectsBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        // Slot 0 is the root, so three slots are mapped. The recycler in slot 2 and the subtitle
        // in slot 1 are passed to the base in that order.
        sViewsWithIds.put(R.id.harmfulObjectsRecycler, 2);
    }

    private final LayoutBase rootLayout;

    private long dirtyFlags;

    public HarmfulObjectsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HarmfulObjectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppRecyclerView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        this.rootLayout = (LayoutBase) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view find
        // this binding.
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
