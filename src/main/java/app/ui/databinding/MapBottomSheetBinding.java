/*
 * Binds the map bottom sheet layout's status bar, bottom sheet dialog view and LayoutBase root to
 * typed fields through AndroidX data binding; the layout declares no variables. The public
 * constructor maps the tree into a three-slot array. The private one casts the slots, clears the
 * root's tag, registers the binding on the root and schedules a first pass. The binding methods
 * share one dirty-flag word under the object's lock, and a pass only clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class MapBottomSheetBinding extends MapBottomSheetBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the two IDs take slots 1 and 2 and the array size below is 3.
        sViewsWithIds.put(R.id.mapStatusBar, 1);
        sViewsWithIds.put(R.id.bottomShieldDialog, 2);
    }
    private long mDirtyFlags = -1L;

    public MapBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.bottomsheet.SimpleBottomSheetDialog) bindings[2]
            , (ru.ralvovia.digitalagro.common.widget.layout.LayoutBase) bindings[0]
            , (ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView) bindings[1]
            );
        this.contentLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
