/*
 * Binds a ConstraintLayout root that holds a TaskFieldBottomSheetDialog and a ProgressBar, driving
 * the bar's visibility from the view model's loaded LiveData. The dirty flags hold one bit for
 * each source: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for invalidateAll.
 * setViewModel, onLiveDataChanged and invalidateAll set these bits and request a rebind.
 * executeBindings then reads and clears them, re-observes the LiveData and shows the bar until
 * loading is true.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.ralvovia.digitalagro.R;

public class TaskFieldDialogBinding extends TaskFieldDialogBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        {
            sViewsWithIds = new SparseIntArray();
            // Only the dialog is found by id, in slot 2. The progress bar fills slot 1 through its
            // binding tag because it carries a binding expression.
            sViewsWithIds.put(R.id.bottomShieldDialog, 2);
        }
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x4.
     */
    private	long mDirtyFlags = -1L;

    public TaskFieldDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the progress bar and the dialog.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskFieldDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used here for the loaded
        // LiveData.
        super(bindingComponent, root, 1, (ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldBottomSheetDialog) bindings[2]
            , (ProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar's binding tag is cleared after mapping, just as the root's is.
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelLoadedValue = false;
        int progressBarAndroidViewVisibleViewGONE = 0;
        LiveData<Boolean> viewModelLoaded = null;
        // Copies and clears the flags under the lock, so an invalidation that arrives during this
        // pass sets fresh bits for the next one and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel viewModel = this.viewModel;

        // 0x7 covers all three source bits, so any change, whether a new view model, a LiveData
        // update or invalidateAll, recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoaded()
                    viewModelLoaded = viewModel.getLoaded();
                }
            // Moves the observer in local slot 0 to the current LiveData, or drops it when the
            // view model is null. LiveData changes only reach the binding while a lifecycle owner
            // is set on it.
            updateLiveDataRegistration(0, viewModelLoaded);


                // safeUnbox turns a null value into false. A null view model or a LiveData with no
                // value therefore leaves the bar visible.
                if (viewModelLoaded != null) {
                    // read viewModel.getLoaded().getValue()
                    viewModelLoadedValue = ViewDataBinding.safeUnbox(viewModelLoaded.getValue());
                }


            // Records which branch was taken: 0x10 when loaded is true and 0x8 when it is false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getLoaded().getValue() ? View.GONE : View.VISIBLE
                progressBarAndroidViewVisibleViewGONE = viewModelLoadedValue ? View.GONE : View.VISIBLE;
        }
        // Example: loaded true gives View.GONE, and false or null gives View.VISIBLE, applied only
        // in a pass where one of the three source bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidViewVisibleViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable this binding accepts. Any other id leaves the state
            // unchanged and returns false.
            if (1 == variableId) {
                setViewModel((ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@Nullable ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel viewModel) {
        // The field is replaced before the flag is set, so the pass that the rebind triggers reads
        // the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means the view model changed. It is ORed in so that bits already pending are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that property id 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the loaded LiveData registered in executeBindings; no other local
            // field exists.
            return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0 :{
                {
                    synchronized(this) {
                            {
                                // Bit 0x1 marks a change in the loaded value. Returning true makes
                                // the base class request a rebind.
                                mDirtyFlags |= 0x1L;
                            }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x4; this bit falls inside the 0x7 mask, so the
            // next pass recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
