/*
 * Maps a search layout with no bound expressions: it finds the search view and the field-groups
 * container by id and otherwise only keeps a dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.search.AppSearchView;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices found by id: search view 1, field-groups container 2; the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout fieldsGroupsContainer;

    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.fields_groups_container, 2);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (AppSearchView) bindings[1]);
        // Index 0 is the root; its lookup tag is cleared once mapped.
        this.fieldsGroupsContainer = (LinearLayout) bindings[0];
        this.fieldsGroupsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; this only clears pending bits so hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding pending until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
