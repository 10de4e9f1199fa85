/*
 * Concrete binding for a search screen: a search view, a delimiter, a results recycler, a hint
 * text and a loader inside a ConstraintLayout root, with no variables. The public constructor maps
 * the views into six slots by id. The private one passes them in SearchResultsBindingBase's order,
 * keeps the root in mboundView0 and tags it. invalidateAll then schedules a rebind that only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;
import ru.ralvovia.digitalagro.common.widget.search.AppSearchView;

public class SearchResultsBinding extends SearchResultsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // search_view is slot 1 and loader is slot 5, leaving slot 0 for the root. Five ids plus
        // the root give the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.delimiter, 2);
        sViewsWithIds.put(R.id.search_results_recycler, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: delimiter (slot 2) goes first and searchView
        // (slot 1) goes last.
        super(bindingComponent, root, 0,
            (DelimiterView) bindings[2],
            (TextView) bindings[4],
            (LoaderView) bindings[5],
            (AppRecyclerView) bindings[3],
            (AppSearchView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
