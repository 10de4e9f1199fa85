/*
 * Binds a LinearLayout root holding a subtitle, a sort value view, a rate value view and a save
 * button. The id table fixes each view's slot in the array from mapBindings, and the private
 * constructor reorders those slots to fit the base constructor. With no variables, a binding pass
 * only clears the dirty flags.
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

public class RateSortBinding extends RateSortBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Slots run subtitle 1, sort 2, rate 3, save 4; slot 0 is the root LinearLayout.
            sViewsWithIds.put(R.id.subtitle_text, 1);
            sViewsWithIds.put(R.id.sort_labeled_value, 2);
            sViewsWithIds.put(R.id.rate_labeled_value, 3);
            sViewsWithIds.put(R.id.save_button, 4);
        }
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at creation; invalidateAll in the constructor sets it to 0x1 before any pass
     * runs.
     */
    private	long mDirtyFlags = -1L;
    public RateSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RateSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the base: rateValue takes bindings[3], saveButton bindings[4], sortValue
        // bindings[2] and subtitleText bindings[1].
        super(bindingComponent, root, 0, (LabeledValueView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (LabeledValueView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the mapping step has used it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor ends by marking the binding dirty and requesting a rebind, so the first
        // pass is queued without a caller having to ask.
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
            // 0x1 is the only bit used, and it means the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
