/*
 * Fills LoadingOnBoardingBaseBinding from an inflated onboarding layout with a ConstraintLayout
 * root. mapBindings places the onboarding view in slot 1 and the ProgressBar loader in slot 2. The
 * private constructor passes them up with the loader first. A dirty flag under the object's lock
 * links invalidateAll, hasPendingBindings and executeBindings; a pass only clears it, because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;

public class OnBoardingBinding extends LoadingOnBoardingBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Two ids plus the root slot make the array size of 3 used by the public constructor.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.onBoardingView, 1);
        viewIdMap.put(R.id.loader, 2);
    }
    /**
     * -1 means every bit is dirty until the first pass.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    /**
     * Slot 2, the ProgressBar, is the first argument and slot 1 the second. Swapping them would
     * fail the casts at inflation.
     */
    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (OnBoardingView) bindings[1]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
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
