/*
 * Fills TabsPagerBinding from an inflated layout with a LinearLayout root. mapBindings puts the
 * tab strip in slot 1 and the pager in slot 2, and the private constructor casts them in that
 * order. A dirty flag under the object's lock lets invalidateAll request a rebind and
 * executeBindings clear it; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.ViewPager;

public class TabsPagerLayoutBinding extends TabsPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The tab strip is found by R.id.tabs_container. Two ids plus the root slot give the array
     * size of 3.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabs_container, 1);
        viewIdMap.put(R.id.view_pager, 2);
    }
    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public TabsPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    /**
     * Here slot order matches argument order, so slot 1 feeds tabs and slot 2 feeds viewPager.
     */
    private TabsPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
