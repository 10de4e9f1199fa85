/*
 * Concrete binding for dialog_alert. The static table maps five view ids to slots 1 to 5,
 * mapBindings fills an array with the root at slot 0, and the private constructor hands those
 * slots to DialogAlertBinding. The layout binds no variables, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.MediumPrimarySecondButton;

public class DialogAlertBindingImpl extends DialogAlertBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: the root plus the five ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the static table: 1 title, 2 message, 3 positive button, 4
        // negative button, 5 checkbox.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (MediumPrimarySecondButton) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.alert_dialog_title_text, 1);
        viewsWithIds.put(R.id.alert_dialog_message_text, 2);
        viewsWithIds.put(R.id.alert_dialog_positive_button, 3);
        viewsWithIds.put(R.id.alert_dialog_negative_button, 4);
        viewsWithIds.put(R.id.alert_dialog_checkbox, 5);
        includes = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
