/*
 * Concrete binding for fields_group_view. Three ids map to slots 1 to 3, the root LinearLayout
 * takes slot 0, and the slots feed FieldsGroupBinding's constructor. The layout has no variables,
 * so binding work amounts to clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class FieldsGroupBindingImpl extends FieldsGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FieldsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FieldsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed here: slot 2 (culture_area_text) is the first argument and slot 1
        // (culture_name_text) the second, matching cultureAreaText and then cultureNameText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (AppRecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings sets dirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.culture_name_text, 1);
        viewsWithIds.put(R.id.culture_area_text, 2);
        viewsWithIds.put(R.id.fields_recycler, 3);
        includes = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
