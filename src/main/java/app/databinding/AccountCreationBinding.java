/*
 * Binds the item-type choice layout. At construction it maps the layout's views to slots once,
 * hands them to the base class and tags the root view with itself. The layout has no variables, so
 * only invalidateAll sets the dirty flag, executeBindings just clears it, and no field change is
 * ever observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Виджет выбора типов экранов создания элементов.
 */
public class AccountCreationBinding extends AbstractAccountCreationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout,
     * so the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskCreationLabeledValue, 1);
        sViewsWithIds.put(R.id.fieldCreationLabeledValue, 2);
        sViewsWithIds.put(R.id.accountCreationLabeledValue, 3);
        sViewsWithIds.put(R.id.account_creation_delimiter, 4);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so a fresh binding reports pending bindings before its first executeBindings.
     */
    private long dirtyFlags = -1;

    public AccountCreationBinding(DataBindingComponent _bindingComponent, View root) {
        // The count 5 is the array length: the root in slot 0 plus the four mapped ids.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Представления разметки по индексам, найденные один раз при создании привязки.
    private AccountCreationBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are cast back in base-class parameter order: 4 delimiter, 3 account, 2 field, 1
        // task.
        super(_bindingComponent, root, 0, (DelimiterView) bindings[4],
                (LabeledValueView) bindings[3],
                (LabeledValueView) bindings[2],
                (LabeledValueView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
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
