/*
 * Binds the consumption layout's views to typed fields through AndroidX data binding; the layout
 * declares no variables or expressions. The public constructor walks the inflated tree once with
 * mapBindings, and the private one casts each array slot to the type the base class expects. The
 * binding then tags the root view with itself and marks itself dirty. The three binding methods
 * share one dirty-flag word guarded by the object's lock, and a binding pass only clears that
 * word.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class ConsumptionBinding extends ConsumptionBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are array slots, not order of appearance: slot 0 is kept for the root, so the IDs
        // fill slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.method_labeled_value, 2);
        sViewsWithIds.put(R.id.fertilizer_rate_labeled_value, 3);
        sViewsWithIds.put(R.id.consumption_rate_labeled_value, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }
    /**
     * Every bit is set, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[4]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);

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
