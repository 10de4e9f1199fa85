/*
 * Concrete binding for the bottom-sheet dialog layout, which has no variables. The public
 * constructor maps the views into nine slots by id, and the private one passes them on in
 * BottomSheetBinding's parameter order, keeps the root CoordinatorLayout and tags it with this
 * binding. invalidateAll then schedules a rebind, and that rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;

public class BottomSheetBindingImpl extends BottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // bottom_sheet_container goes to slot 1 and body to slot 8. Slot 0 is the root
        // CoordinatorLayout, which gives the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_container, 1);
        sViewsWithIds.put(R.id.expandingHint, 2);
        sViewsWithIds.put(R.id.dashImage, 3);
        sViewsWithIds.put(R.id.bottomSheetContentContainer, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.closeIcon, 7);
        sViewsWithIds.put(R.id.body, 8);
    }

    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Because
        // several of them are LinearLayout, swapping two still compiles but binds the wrong views.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[5],
            (ActionIconView) bindings[7],
            (ImageView) bindings[3],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[4],
            (TextView) bindings[6]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
