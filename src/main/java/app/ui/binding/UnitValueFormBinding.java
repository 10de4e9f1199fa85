/*
 * Concrete binding for a form that takes a value with a unit: a LayoutBase root holding a
 * subtitle, a text input layout with its edit text, a labeled unit value view and a save button,
 * with no variables. The public constructor maps the views into six slots by id. The private one
 * passes them in UnitValueFormBindingBase's order, clears the root's tag through layout and tags
 * the root with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public class UnitValueFormBinding extends UnitValueFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // subtitle_text is slot 1 and save_button is slot 5, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.text_input_layout, 2);
        sViewsWithIds.put(R.id.text_input_edit_text, 3);
        sViewsWithIds.put(R.id.unit_labeled_value, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    private long mDirtyFlags = -1;

    public UnitValueFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UnitValueFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: for example, saveButton is bindings[5] but is
        // the second argument. Keep the casts matching the base constructor.
        super(bindingComponent, root, 0,
            (LayoutBase) bindings[0],
            (Button) bindings[5],
            (TextView) bindings[1],
            (TextInputEditText) bindings[3],
            (TextInputLayout) bindings[2],
            (LabeledValueView) bindings[4]);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run now; executeBindings runs later and only clears
        // the flags.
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
