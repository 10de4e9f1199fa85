/*
 * Binds the sign-up layout, whose root is a LayoutBase, and declares no variables. The constructor
 * maps seven slots by id, passes them to SignUpBaseBinding, clears the root tag, registers this
 * binding on the root and requests a rebind. executeBindings then only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class SignUpBinding extends SignUpBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.sign_up_layout, 3);
        sViewsWithIds.put(R.id.sign_up_text, 4);
        sViewsWithIds.put(R.id.sign_up_link, 5);
        // Slot 0 is the root LayoutBase, which becomes bodyLayout, while R.id.body_layout in slot
        // 1 is the LinearLayout passed as bodyLayoutView. Slot 6 becomes privacyText, slot 3
        // signUpLayout and slot 5 signUpLinkText.
        sViewsWithIds.put(R.id.privacy_text, 6);
    }

    private long dirtyFlags;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2],
                (LayoutBase) bindings[0], (TextView) bindings[6], (LinearLayout) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4]);
        dirtyFlags = -1L;
        // bodyLayout is the root here, so this clears the root's tag; there is no separate
        // rootLayout field.
        this.bodyLayout.setTag(null);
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
