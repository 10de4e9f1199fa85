/*
 * Binds a LayoutBase root that holds a subtitle and three LabeledValueView rows, and exposes the
 * rows through LabeledValuesBinding; the layout declares no variables. The constructor maps five
 * slots, passes the rows to the base, tags the root with this binding and requests a rebind. After
 * that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class PhenophaseBinding extends LabeledValuesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.phenophaseLabeledValue, 2);
        sViewsWithIds.put(R.id.cropConditionLabeledValue, 3);
        // The slot order differs from the base field order. The constructor passes slot 4
        // (comment) as firstValue, slot 3 (crop condition) as secondValue and slot 2 (phenophase)
        // as thirdValue.
        sViewsWithIds.put(R.id.commentLabeledValue, 4);
    }

    private final LayoutBase rootLayout;

    private long dirtyFlags;

    public PhenophaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhenophaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabeledValueView) bindings[4], (LabeledValueView) bindings[3],
                (LabeledValueView) bindings[2], (TextView) bindings[1]);
        // This is immediately replaced by invalidateAll's value of 1, which keeps
        // hasPendingBindings true until the first execution.
        dirtyFlags = -1L;
        this.rootLayout = (LayoutBase) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object variable, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
