/*
 * Binds the map points layout's status bar and its add and delete point buttons to typed fields
 * through AndroidX data binding, with no layout variables. The public constructor maps the tree
 * into a four-slot array; slots 1 to 3 go to the base class and the root ConstraintLayout in slot
 * 0 is kept here. It then clears the root's tag, registers the binding on the root and requests a
 * first pass. The three binding methods share one lock-guarded dirty-flag word.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class MapPointsBinding extends MapPointsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map_status_bar, 1);
        sViewsWithIds.put(R.id.add_point_button, 2);
        sViewsWithIds.put(R.id.delete_point_button, 3);
    }
    private long mDirtyFlags = -1L;
    /**
     * The base class has no field for the root, so this class holds it itself in order to clear
     * its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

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
