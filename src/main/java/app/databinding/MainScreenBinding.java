/*
 * Fills MainBinding from an inflated main-screen layout with a ConstraintLayout root. mapBindings
 * assigns the six mapped views slots 1 to 6 and the root slot 0. The private constructor casts
 * them in the parent's argument order, which differs from slot order. A dirty flag, read and
 * written under the object's lock, lets invalidateAll request a rebind, hasPendingBindings report
 * it, and executeBindings clear it. There are no layout variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.header.MainHeaderView;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public class MainScreenBinding extends MainBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids plus the root slot give the array size of 7. For example, the loader id maps to 6,
     * and the constructor casts bindings[6] to LoaderView.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_container, 1);
        viewIdMap.put(R.id.main_header, 2);
        viewIdMap.put(R.id.fieldToolbar, 3);
        viewIdMap.put(R.id.main_container, 4);
        viewIdMap.put(R.id.main_bottom_navigation, 5);
        viewIdMap.put(R.id.loader, 6);
    }
    /**
     * Starts at -1 so that the binding is pending from creation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    /**
     * The toolbar is slot 3 but comes first, and the header container is slot 1 but comes second.
     * Each cast must match the view type for its slot, or inflation fails with ClassCastException.
     */
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[3]
            , (LinearLayout) bindings[1]
            , (LoaderView) bindings[6]
            , (BottomNavigationView) bindings[5]
            , (FrameLayout) bindings[4]
            , (MainHeaderView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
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
