/*
 * Fills PasswordFormBinding from an inflated password-entry layout with a LinearLayout root.
 * mapBindings places the title, subtitle, input layout, input, forgot-password text and sign-in
 * button in slots 1 to 6, and the root in slot 0. The private constructor reorders them to the
 * parent's argument order. invalidateAll, hasPendingBindings and executeBindings share a dirty
 * flag under the object's lock; a pass only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ralvovia.digitalagro.R;

public class PasswordEntryBinding extends PasswordFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids plus the root slot give the array size of 7 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.subtitle_text, 2);
        viewIdMap.put(R.id.password_input_layout, 3);
        viewIdMap.put(R.id.password_input, 4);
        viewIdMap.put(R.id.forgot_password_text, 5);
        viewIdMap.put(R.id.sign_in_button, 6);
    }
    /**
     * Starts at -1 so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public PasswordEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    /**
     * The argument order is slots 1, 4, 3, 6, 5, 2. Three of those slots are TextView, so swapping
     * the title, forgot-password or subtitle slot would compile and bind the wrong view.
     */
    private PasswordEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind only after every field has been assigned.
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
