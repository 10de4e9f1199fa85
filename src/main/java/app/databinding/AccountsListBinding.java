/*
 * Binds an inflated accounts-list layout to the recycler, loader and no-data fields of
 * RecyclerLoaderBinding. The public constructor collects the views with mapBindings, and the
 * private one casts each array slot to its widget type and passes them up. invalidateAll,
 * executeBindings and hasPendingBindings share one dirty-flag word under the object's lock; with
 * no layout variables, a rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.NoDataView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class AccountsListBinding extends RecyclerLoaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Values are slots in the bindings array; slot 0 is the root, so the three ids take 1 to 3 and
     * the array size below is 4.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.accountsRecyclerView, 1);
        viewIdMap.put(R.id.noData, 2);
        viewIdMap.put(R.id.loader, 3);
    }
    /**
     * Starts at -1, all bits set, so the binding reports pending work until the first
     * executeBindings pass sets it to 0.
     */
    private long dirtyFlags = -1;
    private final LayoutBase rootLayout;

    public AccountsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    /**
     * Slot order differs from argument order: the loader is slot 3 but the second argument, and
     * noData is slot 2 but the third.
     */
    private AccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppRecyclerView) bindings[1]
            , (LoaderView) bindings[3]
            , (NoDataView) bindings[2]
            );
        rootLayout = (LayoutBase) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding can find it later.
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
