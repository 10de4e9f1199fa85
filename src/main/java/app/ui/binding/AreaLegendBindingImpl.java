/*
 * Concrete binding for the area legend layout, which has no variables or expressions. The public
 * constructor collects the layout's views into an array by id, and the private one passes them to
 * the base class, keeps the root ConstraintLayout from slot 0 and marks the root as bound. After
 * that, the dirty flag is set only by invalidateAll and cleared only by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class AreaLegendBindingImpl extends AreaLegendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. So
        // legend_colors lands at bindings[1] and clouds_text at bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legend_colors, 1);
        sViewsWithIds.put(R.id.snow_text, 2);
        sViewsWithIds.put(R.id.clouds_text, 3);
        sViewsWithIds.put(R.id.water_text, 4);
        sViewsWithIds.put(R.id.ground_text, 5);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1;

    public AreaLegendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AreaLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[3],
            (TextView) bindings[5],
            (LinearLayout) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[4]);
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
