/*
 * Connects a fertilization entry layout with a LinearLayout root to FertilizationEntryBinding by
 * locating ten child views by id and passing them to the parent in its parameter order. A dirty
 * flag, guarded by this object's lock, is the only binding state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, hasPendingBindings reads it. With no variables, a
 * rebind writes nothing to the views.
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
import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.button.SmallPrimaryButton;
import ru.ralvovia.digitalagro.common.widget.fertilization.entry.FertilizationEntryConfirmedView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public class FertilizationEntryBindingImpl extends FertilizationEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10 in layout order; with slot 0 for the root, mapBindings is
        // asked for 11 slots, so an added id needs that count raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fertilizer_name_text, 1);
        sViewsWithIds.put(R.id.icon_move_down_image, 2);
        sViewsWithIds.put(R.id.icon_move_up_image, 3);
        sViewsWithIds.put(R.id.icon_edit_image, 4);
        sViewsWithIds.put(R.id.icon_delete_image, 5);
        sViewsWithIds.put(R.id.method_labeled_value, 6);
        sViewsWithIds.put(R.id.fertilizer_rate_labeled_value, 7);
        sViewsWithIds.put(R.id.consumption_rate_labeled_value, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
        sViewsWithIds.put(R.id.fertilization_entry_confirmed, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FertilizationEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FertilizationEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects at that position: bindings[9]
        // (confirm_button) goes first as confirmButton, bindings[2] (icon_move_down_image) becomes
        // moveDownIcon and bindings[3] moveUpIcon. A wrong index throws ClassCastException if the
        // types differ, or swaps two views if they match.
        super(bindingComponent, root, 0, (SmallPrimaryButton) bindings[9],(LabeledValueView) bindings[8],(FertilizationEntryConfirmedView) bindings[10],(TextView) bindings[1],(LabeledValueView) bindings[7],(ActionIconView) bindings[5],(ActionIconView) bindings[4],(ActionIconView) bindings[2],(ActionIconView) bindings[3],(LabeledValueView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the R.id.dataBinding key so the root view can
        // be resolved back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, running the bindings only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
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
