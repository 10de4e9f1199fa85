/*
 * Binds a LinearLayout root holding a subtitle, four value views and a task button into the fields
 * of TaskFieldsBindingBase. The static id table gives each view its slot in the array from
 * mapBindings. The private constructor casts those slots in the base's parameter order, clears the
 * root tag, registers on the root and queues a pass. Having no variables, executeBindings only
 * resets the dirty flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class TaskFieldsBinding extends TaskFieldsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Slots: subtitle 1, field 2, execution dates 3, executor 4, description 5, task
            // button 6; slot 0 is the root.
            sViewsWithIds.put(R.id.subtitle_text, 1);
            sViewsWithIds.put(R.id.field_labeled_value, 2);
            sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
            sViewsWithIds.put(R.id.executor_labeled_value, 4);
            sViewsWithIds.put(R.id.description_labeled_value, 5);
            sViewsWithIds.put(R.id.task_button, 6);
        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero at start, so the binding counts as pending until its first pass.
     */
    private	long mDirtyFlags = -1L;
    public TaskFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the base: description bindings[5], execution dates bindings[3], executor
        // bindings[4], field bindings[2], subtitle bindings[1] and task button bindings[6].
        super(bindingComponent, root, 0, (LabeledValueView) bindings[5]
            , (LabeledValueView) bindings[3]
            , (LabeledValueView) bindings[4]
            , (LabeledValueView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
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
            // Bit 0x1 marks the whole layout dirty, and requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
