/*
 * Binds a FieldMapViewModel to the field map layout: the progress bar follows the view model's
 * loaded LiveData, and the included ruler binding receives the same view model. Dirty bits are 1
 * ruler binding, 2 loaded, 4 view model and 8 full refresh; executeBindings clears them under the
 * lock, applies what changed, then runs the ruler's own pending bindings. Lifecycle owner, pending
 * checks and invalidation are all passed on to the ruler so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldBottomSheetDialog;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldIndexBottomSheetDialog;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public class FieldDialogsBindingImpl extends FieldDialogsBinding {

    /**
     * Six mapped slots; slot 0, the root, includes layout_map_ruler, whose binding is placed at
     * index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_map_ruler"},
                new int[] {2},
                new int[] {R.layout.layout_map_ruler});
        // Views found by id: toolbar 3, field sheet 4, index sheet 5; the root at 0 and the
        // progress bar at 1 are mapped without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldToolbar, 3);
        sViewsWithIds.put(R.id.bottomSheetDialogField, 4);
        sViewsWithIds.put(R.id.bottomSheetDialogIndex, 5);
    }

    public FieldDialogsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FieldDialogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 the ruler binding, 1 the loaded LiveData.
        super(bindingComponent, root, 2, (FieldBottomSheetDialog) bindings[4], (FieldIndexBottomSheetDialog) bindings[5],
                (Toolbar) bindings[3], (ConstraintLayout) bindings[0], (MapControlsBaseBinding) bindings[2],
                (ProgressBar) bindings[1]);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 0: a ruler change sets bit 1, which no mask in executeBindings tests; the pass it
     * schedules still runs the ruler's bindings.
     */
    private boolean onChangeRulerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: field id 0 sets bit 2, so the progress bar is recomputed.
     */
    private boolean onChangeViewModelLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FieldMapViewModel viewModel = this.viewModel;
        int progressBarVisibility = View.VISIBLE;
        // 0xe is loaded, view model and full refresh. Example: loaded true hides the progress bar,
        // while false or null leaves it VISIBLE.
        if ((dirtyFlags & 0xeL) != 0L) {
            LiveData<Boolean> viewModelLoaded = viewModel != null ? viewModel.getLoaded() : null;
            updateLiveDataRegistration(1, viewModelLoaded);
            boolean loaded = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
            dirtyFlags |= loaded ? 32L : 16L;
            if (loaded) {
                progressBarVisibility = View.GONE;
            }
        }
        // 0xc: only a new view model or a full refresh passes it to the ruler.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.rulerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs on every pass so the ruler's pending changes are applied in this same pass.
        ViewDataBinding.executeBindingsOn(rulerBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rulerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 4 marks the progress bar and the ruler's view model for the next pass.
     */
    public void setViewModel(FieldMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FieldMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRulerBinding(fieldId);
            case 1:
                return onChangeViewModelLoaded(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (rulerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 8 only and invalidates the ruler too, so both redo every binding on the next
        // pass.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        rulerBinding.invalidateAll();
        requestRebind();
    }
}
