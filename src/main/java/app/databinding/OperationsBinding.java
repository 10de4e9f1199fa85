/*
 * Binds the operations widget layout, whose seven labeled values each show one operation kind.
 * Construction maps the views by id into slots once, reorders them into the base class's parameter
 * order and tags the root with the binding. There are no variables, so a rebind only clears a
 * dirty flag and field changes are never handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Виджет отображения и управления сведений операций.
 */
public class OperationsBinding extends AbstractOperationsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout. The slots are 1 inspection, 2 fertilization, 3 plant
        // protection, 4 sowing, 5 norroria, 6 thrashing and 7 other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspection_labeled_value, 1);
        sViewsWithIds.put(R.id.fertilization_labeled_value, 2);
        sViewsWithIds.put(R.id.plant_protection_labeled_value, 3);
        sViewsWithIds.put(R.id.sowing_labeled_value, 4);
        sViewsWithIds.put(R.id.norroria_labeled_value, 5);
        sViewsWithIds.put(R.id.thrashing_labeled_value, 6);
        sViewsWithIds.put(R.id.other_labeled_value, 7);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public OperationsBinding(DataBindingComponent _bindingComponent, View root) {
        // Array length 8 covers the root in slot 0 and the seven ids in slots 1 to 7.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Представления разметки по индексам, найденные один раз при создании привязки.
    private OperationsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters: 2 fertilization, 1 inspection,
        // 7 other, 3 plant protection, 4 sowing, 6 thrashing, 5 norroria.
        super(_bindingComponent, root, 0, (LabeledValueView) bindings[2],
                (LabeledValueView) bindings[1],
                (LabeledValueView) bindings[7],
                (LabeledValueView) bindings[3],
                (LabeledValueView) bindings[4],
                (LabeledValueView) bindings[6],
                (LabeledValueView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though there
        // is nothing to set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
