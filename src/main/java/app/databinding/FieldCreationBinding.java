/*
 * Binds the field creation form layout. Its constructor maps the form's seven views into slots
 * once, passes them to the base class in its parameter order and tags the root view with the
 * binding. There are no variables to bind, so executeBindings only clears the dirty flag that
 * invalidateAll sets, and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Виджет создания участка.
 */
public class FieldCreationBinding extends AbstractFieldCreationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, from the subtitle at 1 to the save button at 7; slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.nameLabeledValue, 2);
        sViewsWithIds.put(R.id.areaLabeledValue, 3);
        sViewsWithIds.put(R.id.cultureLabeledValue, 4);
        sViewsWithIds.put(R.id.sortLabeledValue, 5);
        sViewsWithIds.put(R.id.dateLabeledValue, 6);
        sViewsWithIds.put(R.id.saveButton, 7);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public FieldCreationBinding(DataBindingComponent _bindingComponent, View root) {
        // 8 is the array length: the root plus seven mapped ids, so it must stay above the largest
        // slot number.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Представления разметки по индексам, найденные один раз при создании привязки.
    private FieldCreationBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the next base parameter; for example, area is slot 3 and
        // date is slot 6. Five of these are LabeledValueView, so a wrong slot among them would not
        // fail a cast.
        super(_bindingComponent, root, 0,
                (LabeledValueView) bindings[3],
                (LabeledValueView) bindings[4],
                (LabeledValueView) bindings[6],
                (LabeledValueView) bindings[2],
                (Button) bindings[7],
                (LabeledValueView) bindings[5],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
