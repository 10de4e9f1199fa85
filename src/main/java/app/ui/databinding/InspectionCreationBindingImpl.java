/*
 * Wires the inspection creation layout into typed view references through AndroidX data binding;
 * the layout has no variables, so the binding work is only bookkeeping. The public constructor
 * collects the views into an eight-slot array with mapBindings. The private one hands slots 1 to 7
 * to the base class and keeps slot 0, the root LinearLayout, itself. After that it registers on
 * the root and requests a first pass, and the three binding methods share one dirty-flag word
 * under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class InspectionCreationBindingImpl extends InspectionCreationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slot numbers, not display order: 0 is reserved for the root, so the seven IDs
        // take slots 1 to 7.
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.field_labeled_value, 2);
        sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
        sViewsWithIds.put(R.id.executor_labeled_value, 4);
        sViewsWithIds.put(R.id.points_labeled_value, 5);
        sViewsWithIds.put(R.id.description_labeled_value, 6);
        sViewsWithIds.put(R.id.creation_task_button, 7);
    }
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout; the base class has no field for it, so this class holds it to clear its
     * tag.
     */
    private final android.widget.LinearLayout mboundView0;

    public InspectionCreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InspectionCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[6]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[4]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[2]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The flag must be set first, because ViewDataBinding skips a scheduled pass when
        // hasPendingBindings is false.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
