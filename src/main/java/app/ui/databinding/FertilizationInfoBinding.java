/*
 * Binds the fertilization info layout to typed view fields. The public constructor has
 * ViewDataBinding.mapBindings collect eight views by id into an array, and the private constructor
 * passes seven of them to TaskInfoBaseBinding and keeps the root LinearLayout. The layout has no
 * binding variables, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it.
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

public class FertilizationInfoBinding extends TaskInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 7
     * give an array of length 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FertilizationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FertilizationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TaskInfoBaseBinding's parameter order, not the slot numbers:
        // description 6, execution dates 3, executor 4, fertilizer 5, field 2, subtitle 1, button
        // 7.
        super(bindingComponent, root, 0
                , (LabeledValueView) bindings[6]
                , (LabeledValueView) bindings[3]
                , (LabeledValueView) bindings[4]
                , (LabeledValueView) bindings[5]
                , (LabeledValueView) bindings[2]
                , (TextView) bindings[1]
                , (Button) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.field_labeled_value, 2);
        sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
        sViewsWithIds.put(R.id.executor_labeled_value, 4);
        sViewsWithIds.put(R.id.fertilizer_labeled_value, 5);
        sViewsWithIds.put(R.id.description_labeled_value, 6);
        sViewsWithIds.put(R.id.task_button, 7);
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
