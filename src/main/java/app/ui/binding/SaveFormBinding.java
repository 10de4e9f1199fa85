/*
 * Concrete binding for a one-field save form: a LayoutBase root holding a linear layout, a
 * subtitle, a text input layout with its edit text, and a save button, with no variables. The
 * constructors map the views by id into six slots, pass them in the superclass's parameter order,
 * clear the tag on the superclass's baseLayout field and tag the root with this binding.
 */
package app.ui.binding;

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
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class SaveFormBinding extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // linear_layout is slot 1 and save_button is slot 5. The root LayoutBase is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.text_input_layout, 3);
        sViewsWithIds.put(R.id.text_input_edit_text, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    private long mDirtyFlags = -1;

    public SaveFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SaveFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order differs from slot order: text_input_edit_text (slot 4) comes before
        // text_input_layout (slot 3), following the superclass parameters.
        super(bindingComponent, root, 0,
            (LayoutBase) bindings[0],
            (LinearLayout) bindings[1],
            (Button) bindings[5],
            (TextView) bindings[2],
            (TextInputEditText) bindings[4],
            (TextInputLayout) bindings[3]);
        // This is placed after super, so any field the superclass constructor sets is already
        // assigned here.
        this.baseLayout.setTag(null);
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
