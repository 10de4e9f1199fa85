/*
 * Binds an edit layout with a LinearLayout root that holds a subtitle, a culture name, a delete
 * icon, sort and rate value views and a save button. The static id table fixes which array slot
 * each view lands in, and the private constructor hands those slots to the base class in its own
 * parameter order. There are no variables, so a binding pass only clears the dirty flags.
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

public class CultureEditBinding extends CultureEditBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Slots 1 to 6 follow this order: subtitle, culture name, delete icon, sort value,
            // rate value, save button; slot 0 is the root.
            sViewsWithIds.put(R.id.subtitle_text, 1);
            sViewsWithIds.put(R.id.culture_name_text, 2);
            sViewsWithIds.put(R.id.icon_delete_image, 3);
            sViewsWithIds.put(R.id.sort_labeled_value, 4);
            sViewsWithIds.put(R.id.rate_labeled_value, 5);
            sViewsWithIds.put(R.id.save_button, 6);
        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero from the start, so the binding reports pending work until the first executeBindings.
     */
    private	long mDirtyFlags = -1L;
    public CultureEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CultureEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the base constructor. For example, rateValue gets
        // bindings[5], the rate_labeled_value view, and sortValue gets bindings[4], the
        // sort_labeled_value view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
            , (ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView) bindings[3]
            , (LabeledValueView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (LabeledValueView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag after the mapping step, leaving the tag free for other use.
        this.rootLayout.setTag(null);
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
            // Setting a single bit marks the whole layout for the next pass, since nothing
            // finer-grained is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
