/*
 * Binds the recommendation form layout to typed view fields through AndroidX data binding; the
 * layout declares no variables, so binding passes make no view updates. The public constructor
 * collects five slots with mapBindings and the private one casts them for the base class. It then
 * clears the root's tag, registers the binding on the root and requests a first pass.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty-flag word.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class RecommendationFormBindingImpl extends RecommendationFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These IDs take slots 1 to 4; slot 0 is the root LinearLayout, which becomes rootLayout.
        sViewsWithIds.put(R.id.dates_labeled_value, 1);
        sViewsWithIds.put(R.id.fertilizers_labeled_value, 2);
        sViewsWithIds.put(R.id.description_labeled_value, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }
    private long mDirtyFlags = -1L;

    public RecommendationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[1]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the flags, since there are no variables to push into the views.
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
