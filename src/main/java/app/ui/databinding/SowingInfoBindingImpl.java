/*
 * Binds a LinearLayout root holding a subtitle, six value views and a task button, and passes them
 * to SowingInfoBinding. The static id table fixes each view's slot in the mapped array. The
 * private constructor reorders those slots into the superclass's parameter order, registers the
 * binding on the root and queues the first pass. No variables exist, so executeBindings only
 * clears the dirty flags.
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

public class SowingInfoBindingImpl extends SowingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Slots: subtitle 1, field 2, execution dates 3, executor 4, culture 5, description 6,
            // task button 7; slot 0 is the root.
            sViewsWithIds.put(R.id.subtitle_text, 1);
            sViewsWithIds.put(R.id.field_labeled_value, 2);
            sViewsWithIds.put(R.id.execution_dates_labeled_value, 3);
            sViewsWithIds.put(R.id.executor_labeled_value, 4);
            sViewsWithIds.put(R.id.culture_labeled_value, 5);
            sViewsWithIds.put(R.id.description_labeled_value, 6);
            sViewsWithIds.put(R.id.task_button, 7);
        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at first; invalidateAll narrows it to 0x1 before the constructor returns.
     */
    private	long mDirtyFlags = -1L;
    public SowingInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SowingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go up in the order culture (5), description (6), execution dates (3), executor
        // (4), field (2), subtitle (1) and task button (7). Changing the id table means updating
        // these indices too.
        super(bindingComponent, root, 0, (LabeledValueView) bindings[5]
            , (LabeledValueView) bindings[6]
            , (LabeledValueView) bindings[3]
            , (LabeledValueView) bindings[4]
            , (LabeledValueView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding under R.id.dataBinding so it can be fetched back from the root view.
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
            // Bit 0x1 marks everything for the next pass, which resets it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
