/*
 * Binds the fertilization rate layout, which has a subtitle, method, fertilizer rate and
 * consumption rate values and a save button, to the fields of LabeledValuesBinding. mapBindings
 * gathers six views by id, with slot 0 holding the root LinearLayout that the base class stores.
 * There are no binding variables, so executeBindings only clears a pending-rebind flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class FertilizationRateBinding extends LabeledValuesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 map the five ids; with the root in slot 0, the array has length 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FertilizationRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FertilizationRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LabeledValuesBinding's parameter order: consumption rate 4, fertilizer
        // rate 3, root 0, method 2, save button 5, subtitle 1.
        super(bindingComponent, root, 0
                , (LabeledValueView) bindings[4]
                , (LabeledValueView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LabeledValueView) bindings[2]
                , (Button) bindings[5]
                , (TextView) bindings[1]
        );
        // rootLayout is the base class field just filled from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.method_labeled_value, 2);
        sViewsWithIds.put(R.id.fertilizer_rate_labeled_value, 3);
        sViewsWithIds.put(R.id.consumption_rate_labeled_value, 4);
        sViewsWithIds.put(R.id.save_button, 5);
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
