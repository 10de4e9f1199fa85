/*
 * Fills BottomSheetIndexBinding from an inflated index layout whose root is a CoordinatorLayout.
 * mapBindings places the root in slot 0 and the three mapped views in slots 1 to 3. The private
 * constructor casts those slots in container, recycler, text order. A dirty flag kept under the
 * object's lock records whether a rebind is due; with nothing bound, the rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvovia.digitalagro.R;

public class BottomSheetIndexImplBinding extends BottomSheetIndexBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The three ids fill slots 1 to 3; together with the root in slot 0 this gives the array size
     * of 4 used below.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_sheet_container, 1);
        viewIdMap.put(R.id.index_images_recycler, 2);
        viewIdMap.put(R.id.no_data_text, 3);
    }
    /**
     * -1 marks every bit dirty before construction finishes; invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;

    public BottomSheetIndexImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    /**
     * A wrong cast type here throws ClassCastException at inflation, so each cast must match the
     * view type declared for that id.
     */
    private BottomSheetIndexImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are set, so the first scheduled pass sees a fully built
        // binding.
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
        // The flag is set before requestRebind, so hasPendingBindings reports true until the
        // scheduled pass runs.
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
