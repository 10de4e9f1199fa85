/*
 * Binds the task item layout's subtitle, four labeled values and task button to typed fields
 * through AndroidX data binding; the layout has no variables. The public constructor maps the
 * inflated tree into a seven-slot array. The private one casts slots 1 to 6 for the base class and
 * keeps the root LinearLayout from slot 0 here. It then clears the root's tag, registers the
 * binding on the root and requests a first pass, and the binding methods share one dirty-flag word
 * under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class TaskItemBinding extends TaskItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to its array slot; slot 0 is the root, so the six IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.field_labeled_value, 2);
        sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
        sViewsWithIds.put(R.id.executor_labeled_value, 4);
        sViewsWithIds.put(R.id.description_labeled_value, 5);
        sViewsWithIds.put(R.id.task_button, 6);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[5]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[4]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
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
            // The flag has to be set before requestRebind, because ViewDataBinding skips a pass
            // when hasPendingBindings is false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
