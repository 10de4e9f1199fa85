/*
 * Concrete binding for a list screen with subtitle and description texts, a recycler view and a
 * save button, and no variables. The root is itself a LayoutBase that the base class stores in
 * layout, so this class reaches the root through that field instead of keeping its own.
 * Construction maps the views, clears the root's tag, tags the root with this binding and
 * schedules the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class ItemsListBinding extends ItemsListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // subtitle_text is slot 1 and save_button is slot 4. The root takes slot 0, hence the 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.items_recycler_view, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    private long mDirtyFlags = -1;

    public ItemsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (AppRecyclerView) bindings[3],
            (LayoutBase) bindings[0],
            (Button) bindings[4],
            (TextView) bindings[1]);
        // layout is bindings[0], the root, so this clears the root's inflation tag. It must come
        // after super because the field is assigned there.
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
