/*
 * Fills ContentLayoutBinding from an inflated layout whose root is itself the LayoutBase content
 * view. Only the container id is looked up, so the array has two slots. The private constructor
 * passes slot 1 as the container and slot 0 as contentLayout. A lock-guarded dirty flag records
 * pending rebinds, and executeBindings only clears it because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class InspectionReportActivityBinding extends ContentLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The container takes slot 1; slot 0 is the root, which gives the size of 2 below.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
    }
    private long dirtyFlags = -1;

    public InspectionReportActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    /**
     * Unlike the sibling bindings, there is no separate root field, because the root LayoutBase
     * becomes the parent's contentLayout.
     */
    private InspectionReportActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LayoutBase) bindings[0]
            );
        // The root's tag is cleared through the inherited contentLayout field, since that field is
        // the root view.
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
