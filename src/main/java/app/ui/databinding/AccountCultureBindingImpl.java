/*
 * Wires an inflated task-field sheet, whose root is a LinearLayout, to BottomSheetTaskFieldBinding
 * by finding three child views by id and passing them to the parent constructor. Binding state is
 * one dirty flag: the constructor sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. With no variables or observed fields, a rebind changes no view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.MediumPrimaryButton;

public class AccountCultureBindingImpl extends BottomSheetTaskFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is taken by the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountNameText, 1);
        sViewsWithIds.put(R.id.cultureNameText, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1; every read
     * and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public AccountCultureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountCultureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent's parameter order, not slot order: bindings[1] becomes
        // accountNameText, bindings[3] (the view with id button) becomes actionButton, and
        // bindings[2] becomes cultureNameText. The 0 means no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[1],(MediumPrimaryButton) bindings[3],(TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so the root view can be
        // resolved back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so scheduling does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
