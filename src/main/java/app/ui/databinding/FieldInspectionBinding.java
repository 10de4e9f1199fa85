/*
 * Binds the field inspection layout's views to typed fields through AndroidX data binding, with no
 * variables to evaluate. The public constructor maps the inflated tree once into a seven-slot
 * array. The private one casts each slot for the base class, clears the root's layout tag,
 * registers the binding on the root and schedules a first pass. executeBindings,
 * hasPendingBindings and invalidateAll share one dirty-flag word under the object's lock, and a
 * pass just resets it to zero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class FieldInspectionBinding extends FieldInspectionBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the six IDs give slots 1 to 6 and an array size of 7.
        sViewsWithIds.put(R.id.status_labeled_value, 1);
        sViewsWithIds.put(R.id.field_labeled_value, 2);
        sViewsWithIds.put(R.id.points_count_labeled_value, 3);
        sViewsWithIds.put(R.id.phenophase_labeled_value, 4);
        sViewsWithIds.put(R.id.description_labeled_value, 5);
        sViewsWithIds.put(R.id.startInspectionButton, 6);
    }
    private long mDirtyFlags = -1L;

    public FieldInspectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FieldInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[5]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[2]
            , (ru.ralvovia.digitalagro.common.widget.layout.LayoutBase) bindings[0]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[4]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[1]
            );
        // Clears the layout tag the root carried for mapping, which frees the view's plain tag for
        // other use.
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
