/*
 * Binds a field-creation map screen's buttons, progress bar and map status bar to five LiveData
 * values of a FieldCreationViewModel, and sends two button clicks back to it. Each LiveData
 * change, setViewModel or invalidateAll call sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set,
 * derives visibilities and texts, and writes only the views whose inputs changed. Bits 1, 2, 4, 8
 * and 0x10 stand for flag, boolFlag, zoom, loaded and mapState, 0x20 for the view model and 0x40
 * for a full refresh, while higher bits record which branch each derived value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.map.draw.AreaWarning;
import app.map.draw.FieldWarning;
import app.map.draw.EmptyOverlay;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationViewModel;
import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView;
import ui.listeners.PositionClickListener;

/**
 * Implements ItemClickCallback so the two PositionClickListener instances can hand clicks back
 * here with their ids 1 and 2; the button, layout and viewModel fields used below are inherited
 * from AbstractFieldScreenBinding.
 */
public class FieldCreationMapBinding extends AbstractFieldScreenBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both lookup tables are null, so mapBindings resolves all six views without include or id
     * tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept in this class rather than the base binding; it is index 5 of the mapped views.
     */
    private final MapStatusBarView mapStatusBarView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Pending work as a bit set; it starts as all ones until the constructor's invalidateAll
     * replaces it with 0x40, and it is read or written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FieldCreationMapBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: 0 root layout, 1 progress bar, 2 cancel, 3 delete, 4 edit, 5 map
        // status bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FieldCreationMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData slots, 0 to 4, used by updateLiveDataRegistration below.
        super(bindingComponent, root, 5, (Button) bindings[2], (ConstraintLayout) bindings[0],
                (Button) bindings[3], (Button) bindings[4], (ProgressBar) bindings[1]);
        // Clears the lookup tags left on each bound view once mapBindings has found it.
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.mapStatusBarView = (MapStatusBarView) bindings[5];
        this.mapStatusBarView.setTag(null);
        this.editButton.setTag(null);
        this.progressBar.setTag(null);
        // Stores the binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        // The ids come back as viewId in onItemClick: 1 for the cancel button, 2 for the delete
        // button.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FieldCreationViewModel viewModel = this.viewModel;
        MutableLiveData<FieldWarning> viewModelMapState = null;
        Boolean viewModelBoolFlagValue;
        LiveData<Boolean> viewModelBoolFlag;
        int editButtonVisibility;
        String cancelButtonText;
        int progressBarVisibility;
        int mapStatusBarVisibility;
        int cancelButtonVisibility;
        boolean viewModelFlagValue;
        FieldWarning viewModelMapStateValue;
        // 0x7f covers all seven input bits; with none set every derived value keeps a default, and
        // every view write below is skipped by its own guard.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x73 is flag, boolFlag, mapState, view model and full refresh, the inputs of the
            // delete button, which also needs the flag value.
            if ((dirtyFlags & 0x73L) != 0L) {
                LiveData<Boolean> viewModelFlag = viewModel != null ? viewModel.getFlag() : null;
                // Slot 0 observes the flag LiveData; passing null drops any earlier observation,
                // for example after the view model is set to null.
                updateLiveDataRegistration(0, viewModelFlag);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                viewModelFlagValue = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= viewModelFlagValue ? 256L : 128L;
                }
                if ((dirtyFlags & 0x73L) != 0L) {
                    if (viewModelFlagValue) {
                        // 0x4000 is tested below: it makes the pass fetch the map state for the
                        // delete button even when only the flag changed.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x61 is flag, view model and full refresh. Example: flag true hides the cancel
                // button, while false or null shows it.
                if ((dirtyFlags & 0x61L) != 0L && viewModelFlagValue) {
                    cancelButtonVisibility = View.GONE;
                } else {
                    cancelButtonVisibility = View.VISIBLE;
                }
            } else {
                viewModelFlagValue = false;
                cancelButtonVisibility = View.VISIBLE;
            }
            // 0x62 is boolFlag, view model and full refresh, slot 1. Example: boolFlag true shows
            // the edit button, while false or null hides it.
            if ((dirtyFlags & 0x62L) != 0L) {
                viewModelBoolFlag = viewModel != null ? viewModel.getBoolFlag() : null;
                updateLiveDataRegistration(1, viewModelBoolFlag);
                viewModelBoolFlagValue = viewModelBoolFlag != null ? viewModelBoolFlag.getValue() : null;
                boolean boolFlag = ViewDataBinding.safeUnbox(viewModelBoolFlagValue);
                if (boolFlag) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                editButtonVisibility = boolFlag ? View.VISIBLE : View.GONE;
            } else {
                // Kept null so the delete-button step below falls back to boolFlag values only
                // when they were read in this pass.
                viewModelBoolFlagValue = null;
                viewModelBoolFlag = null;
                editButtonVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                // 0x64 is zoom, view model and full refresh; slot 2.
                LiveData<Integer> viewModelZoom = viewModel != null ? viewModel.getZoom() : null;
                updateLiveDataRegistration(2, viewModelZoom);
                Integer viewModelZoomValue = viewModelZoom != null ? viewModelZoom.getValue() : null;
                // A null zoom counts as 0. Example: zoom 3 picks field_creation_action_2, while
                // zoom 0, a negative zoom or null picks field_creation_action_1.
                boolean hasZoom = (viewModelZoomValue == null ? 0 : viewModelZoomValue.intValue()) > 0;
                dirtyFlags |= hasZoom ? 1024L : 512L;
                cancelButtonText = hasZoom
                        ? cancelButton.getResources().getString(R.string.field_creation_action_2)
                        : cancelButton.getResources().getString(R.string.field_creation_action_1);
            } else {
                cancelButtonText = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Boolean> viewModelLoaded = viewModel != null ? viewModel.getLoaded() : null;
                updateLiveDataRegistration(3, viewModelLoaded);
                // Slot 3. Example: loaded true hides the progress bar, while false or null keeps
                // it visible.
                boolean loaded = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
                dirtyFlags |= loaded ? 65536L : 32768L;
                progressBarVisibility = loaded ? View.GONE : View.VISIBLE;
            } else {
                progressBarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                // Slot 4; the status bar is shown only while the map state is non-null.
                viewModelMapState = viewModel != null ? viewModel.getMapState() : null;
                updateLiveDataRegistration(4, viewModelMapState);
                viewModelMapStateValue = viewModelMapState != null ? viewModelMapState.getValue() : null;
                boolean hasMapState = viewModelMapStateValue != null;
                dirtyFlags |= hasMapState ? 4096L : 2048L;
                mapStatusBarVisibility = hasMapState ? View.VISIBLE : View.GONE;
            } else {
                mapStatusBarVisibility = View.VISIBLE;
                viewModelMapStateValue = null;
            }
        } else {
            // No input changed: these defaults are never written, because each view write below is
            // guarded by the bits of its own inputs.
            viewModelMapStateValue = null;
            cancelButtonText = null;
            viewModelBoolFlagValue = null;
            viewModelBoolFlag = null;
            viewModelFlagValue = false;
            cancelButtonVisibility = View.VISIBLE;
            mapStatusBarVisibility = View.VISIBLE;
            editButtonVisibility = View.VISIBLE;
            progressBarVisibility = View.VISIBLE;
        }
        // the delete button needs the flag set, no map state and the bool flag unset
        boolean mapStateMissing;
        // Reached only when the flag was true in this pass; the map state is read and slot 4
        // registered again here because the 0x70 block is skipped when only the flag or boolFlag
        // changed.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                viewModelMapState = viewModel.getMapState();
            }
            updateLiveDataRegistration(4, viewModelMapState);
            if (viewModelMapState != null) {
                viewModelMapStateValue = viewModelMapState.getValue();
            }
            mapStateMissing = viewModelMapStateValue == null;
        } else {
            mapStateMissing = false;
        }
        // After this step mapStateMissing means flag true and map state null; with the flag false
        // it is forced to false.
        if ((dirtyFlags & 0x73L) != 0L) {
            if (!viewModelFlagValue) {
                mapStateMissing = false;
            }
            if (mapStateMissing) {
                // 0x400000 triggers the boolFlag read in the next step.
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            mapStateMissing = false;
        }
        boolean boolFlagOff;
        // Runs only when the flag is true and the map state is null; boolFlag is read again
        // because the 0x62 block may have been skipped, and this pass's earlier values are used
        // when there is no view model.
        if ((dirtyFlags & 0x400000L) != 0L) {
            LiveData<Boolean> boolFlagSource = viewModel != null ? viewModel.getBoolFlag() : viewModelBoolFlag;
            updateLiveDataRegistration(1, boolFlagSource);
            boolean boolFlag = ViewDataBinding.safeUnbox(
                    boolFlagSource != null ? boolFlagSource.getValue() : viewModelBoolFlagValue);
            if ((dirtyFlags & 0x62L) != 0L) {
                dirtyFlags |= boolFlag ? 262144L : 131072L;
            }
            boolFlagOff = !boolFlag;
        } else {
            boolFlagOff = false;
        }
        int deleteButtonVisibility;
        // Example: flag true, map state null and boolFlag false give VISIBLE; if any one of the
        // three differs the delete button is GONE.
        if ((dirtyFlags & 0x73L) != 0L) {
            if (!mapStateMissing) {
                boolFlagOff = false;
            }
            dirtyFlags |= boolFlagOff ? 1048576L : 524288L;
            deleteButtonVisibility = boolFlagOff ? View.VISIBLE : View.GONE;
        } else {
            deleteButtonVisibility = View.VISIBLE;
        }
        // Only a full refresh (0x40) attaches the listeners; setViewModel sets 0x20 and does not
        // attach them again, as they read viewModel at click time.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.deleteButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
        }
        // Guarded by 0x61, not 0x73: when only boolFlag or mapState changed, the VISIBLE default
        // computed above is not written.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x73L) != 0L) {
            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.mapStatusBarView.setVisibility(mapStatusBarVisibility);
            MapStatusBarView view = this.mapStatusBarView;
            // Throws if the mapped status bar view is null; the visibility above is written before
            // the message.
            Intrinsics.checkNotNullParameter(view, "mapStatusBarView");
            if (viewModelMapStateValue != null) {
                int message;
                // Only EmptyOverlay (the crossing outline) and AreaWarning have a message; any other non-null
                // FieldWarning throws NoWhenBranchMatchedException during the pass. A null state
                // hides the bar and leaves its last status in place.
                if (Intrinsics.areEqual(viewModelMapStateValue, EmptyOverlay.INSTANCE)) {
                    message = R.string.field_creation_label_6;
                } else {
                    if (!Intrinsics.areEqual(viewModelMapStateValue, AreaWarning.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    message = R.string.field_creation_label_7;
                }
                view.setStatusTextResId(message);
            }
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.editButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Slot 3 (loaded): only field id 0 sets bit 8 and returns true so a pass is scheduled; any
     * other id is ignored.
     */
    private boolean onChangeViewModelLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (flag): field id 0 sets bit 1.
     */
    private boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (zoom): field id 0 sets bit 4.
     */
    private boolean onChangeViewModelZoom(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (boolFlag): field id 0 sets bit 2.
     */
    private boolean onChangeViewModelBoolFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (map state): field id 0 sets bit 0x10.
     */
    private boolean onChangeViewModelMapState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View callbackArg) {
        switch (viewId) {
            case 1: {
                FieldCreationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetMap();
                }
                break;
            }
            case 2: {
                FieldCreationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMyLocation();
                }
                break;
            }
        }
    }

    /**
     * 0x20 is in every value mask, so the next pass recomputes all values but leaves the click
     * listeners as they are; property id 1 is the same id setVariable accepts.
     */
    public void setViewModel(FieldCreationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FieldCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag(fieldId);
            case 1:
                return onChangeViewModelBoolFlag(fieldId);
            case 2:
                return onChangeViewModelZoom(fieldId);
            case 3:
                return onChangeViewModelLoaded(fieldId);
            case 4:
                return onChangeViewModelMapState(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
