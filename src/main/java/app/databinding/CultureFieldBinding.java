/*
 * Fills BottomSheetFieldBinding from an inflated culture-field layout with a LinearLayout root.
 * mapBindings uses the id table to put the name text, tab strip and pager into slots 1 to 3. The
 * private constructor casts them in that same order. invalidateAll, executeBindings and
 * hasPendingBindings share a dirty flag under the object's lock; since no variables exist, a pass
 * only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.ralvovia.digitalagro.R;

public class CultureFieldBinding extends BottomSheetFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The tab strip is found by R.id.tabs_container and ends up in the parent's tabs field.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cultureNameText, 1);
        viewIdMap.put(R.id.tabs_container, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }
    /**
     * Starts at -1 so the binding reads as pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public CultureFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private CultureFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's view tag after mapping.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first rebind is requested only once every field is assigned.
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
