/*
 * Binds the inspection details layout's ten views to typed fields through AndroidX data binding,
 * with no layout variables to evaluate. The public constructor collects them once via mapBindings.
 * The private one casts each slot for the base class, clears the root's tag, registers this
 * binding on the root and requests a first pass. Dirty state is a single long guarded by the
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class InspectionDetailsBinding extends InspectionDetailsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID goes to a fixed array slot; slot 0 is the root, so the nine IDs take slots 1 to
        // 9 and the array size below is 10.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.emptyPointsLabeledValue, 3);
        sViewsWithIds.put(R.id.completedPointsLabeledValue, 4);
        sViewsWithIds.put(R.id.phenophaseLabeledValue, 5);
        sViewsWithIds.put(R.id.cropConditionLabeledValue, 6);
        sViewsWithIds.put(R.id.commentLabeledValue, 7);
        sViewsWithIds.put(R.id.recommendation_labeled_value, 8);
        sViewsWithIds.put(R.id.finishButton, 9);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until its first pass even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public InspectionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InspectionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[7]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[4]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (ru.ralvovia.digitalagro.common.widget.layout.LayoutBase) bindings[0]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[5]
            , (ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root slot must be non-null here; if it is null, this throws NullPointerException
        // before the binding is registered on the root.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
