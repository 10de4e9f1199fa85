/*
 * Binds the items list layout, a NestedScrollView holding a subtitle, a description, a recycler
 * view and a save button, for SelectionListBinding. mapBindings collects five views by id. Slot 0
 * is the scroll view kept here, and the other four go to the base constructor. With no binding
 * variables, invalidateAll and executeBindings only set and clear a pending flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class ItemsListBinding extends SelectionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public ItemsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3, 4 and 1 in SelectionListBinding's parameter order: description text,
        // recycler view, save button, subtitle text.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppRecyclerView) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.items_recycler_view, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
