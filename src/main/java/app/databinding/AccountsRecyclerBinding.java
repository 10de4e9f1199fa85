/*
 * Wires an inflated layout holding a subtitle text and an accounts recycler to
 * RecyclerViewBinding. mapBindings fills a three-slot array from the id table, with the root
 * LinearLayout in slot 0. The private constructor casts slots 2 and 1 and passes them up.
 * invalidateAll sets the dirty flag and schedules a pass, and executeBindings clears it, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class AccountsRecyclerBinding extends RecyclerViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Subtitle goes to slot 1 and the recycler to slot 2, matching the casts in the private
     * constructor; the array size of 3 counts the root as well.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.subtitle, 1);
        viewIdMap.put(R.id.accountsRecycler, 2);
    }
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public AccountsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private AccountsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's view tag once mapping has used it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
