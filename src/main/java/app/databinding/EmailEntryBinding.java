/*
 * Fills EmailFormBinding from an inflated email-entry layout with a LinearLayout root. mapBindings
 * puts the title, subtitle, input layout, input and continue button into slots 1 to 5, and the
 * root into slot 0. The private constructor reorders those slots to match the parent's parameters.
 * A dirty flag under the object's lock tracks whether a rebind is pending; with nothing bound, a
 * pass only clears it.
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

public class EmailEntryBinding extends EmailFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five ids plus the root slot give the array size of 6 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.subtitle_text, 2);
        viewIdMap.put(R.id.email_input_layout, 3);
        viewIdMap.put(R.id.email_input, 4);
        viewIdMap.put(R.id.continue_button, 5);
    }
    /**
     * -1 sets all bits, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public EmailEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    /**
     * The parent takes the button first, but it sits in slot 5. Title and subtitle are both
     * TextView, so swapping slots 1 and 2 would compile and silently wire the wrong views.
     */
    private EmailEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object from the root view.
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
