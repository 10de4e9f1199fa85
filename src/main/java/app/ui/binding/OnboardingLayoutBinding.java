/*
 * Builds the binding for the onboarding layout: a ConstraintLayout root holding a logo container
 * with its logo image, plus an onboarding image, title, description and button, and no binding
 * variables. The public constructor asks mapBindings for seven slots. The private constructor
 * reorders them into the parent's parameter order, then clears the root's tag, registers the
 * binding and requests a first bind. One dirty flag, read and written under this object's lock,
 * records whether a pass is pending, and executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public class OnboardingLayoutBinding extends OnboardingViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logoImageLayout, 1);
        viewsWithIds.put(R.id.logoImage, 2);
        viewsWithIds.put(R.id.onBoardingImage, 3);
        viewsWithIds.put(R.id.onBoardingTitleText, 4);
        viewsWithIds.put(R.id.onBoardingDescriptionText, 5);
        // Slots 1 to 6 follow this order; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.onBoardingButton, 6);
    }
    
    private final ConstraintLayout rootLayout;
    
    /**
     * Nonzero at creation, so the binding counts as pending.
     */
    private long dirtyFlags = -1L;

    public OnboardingLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private OnboardingLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants logo image, logo container, button, description,
        // onboarding image, title, so the slots read are 2, 1, 6, 5, 3, 4. A renumbered map entry
        // must be changed here as well.
        super(bindingComponent, root, 0

,
(ImageView) bindings[2]
,
(LinearLayout) bindings[1]
,
(Button) bindings[6]
,
(TextView) bindings[5]
,
(ImageView) bindings[3]
,
(TextView) bindings[4]);
        // The root view from slot 0; its marker tag is cleared once found.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass just clears the flag.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    
    @Override
    public void invalidateAll() {
            synchronized(this) {
                // Marks a pass as owed; requestRebind then lets the library run it later.
                this.dirtyFlags = 1L;
            }
            requestRebind();
    }
}
