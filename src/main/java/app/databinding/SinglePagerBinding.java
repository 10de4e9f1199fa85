/*
 * Binds a layout whose root is itself the ViewPager, exposed through ViewPagerBinding, and
 * declares no variables. It calls mapBindings inline in the public constructor and takes slot 0
 * directly. executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.ViewPager;

public class SinglePagerBinding extends ViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    public SinglePagerBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table and a count of 1, the array holds only the root, so the cast to
        // ViewPager throws if the layout's root is any other kind of view.
        super(bindingComponent, root, 0,
                (ViewPager) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        dirtyFlags = -1L;
        this.viewPager.setTag(null);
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
