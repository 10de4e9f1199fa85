/*
 * Drives three map measuring buttons from a FieldsMapViewModel. Two Boolean LiveData from the view
 * model, visibility and progress, are observed as local fields 0 and 1. A change sets a dirty bit,
 * and the resulting rebind runs executeBindings, which recomputes which buttons are shown. Clicks
 * reach onItemClick through PositionClickListener instances created with ids 1 to 3, and
 * onItemClick forwards them to the map's MeasureController. dirtyFlags is only read or written
 * inside synchronized blocks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.map.draw.FieldMap;
import app.map.draw.MeasureController;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapViewModel;
import ui.listeners.PositionClickListener;

public class MapControlsBinding extends MapControlsBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings fills its four slots only from the views the layout binds;
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = null;
    }

    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Bits in dirtyFlags: 0x1 means the visibility LiveData changed, 0x2 the progress LiveData
     * changed, 0x4 the view model was replaced, and 0x8 a full invalidation. Bits 0x10 to 0x800
     * are set only on the local copy in executeBindings, to record which branch was taken.
     */
    private long dirtyFlags;

    public MapControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MapControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two LiveData observation slots. Slot 1 is the first
        // button, slot 3 the second and slot 2 the third.
        super(bindingComponent, root, 2, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2],
                (ConstraintLayout) bindings[0]);
        // invalidateAll at the end replaces this with 0x8, so the first execution attaches the
        // listeners and computes all three visibilities.
        dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.controlsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // The flags are copied and cleared under the lock. A change that arrives during execution
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view model must be a FieldsMapViewModel or null; any other FieldMapViewModel throws
        // ClassCastException at this cast.
        FieldsMapViewModel viewModelLocal = (FieldsMapViewModel) this.viewModel;
        Boolean nullValue = null;
        int thirdButtonVisibility = 0;
        LiveData visibilityLiveData;
        Boolean visibilityValue;
        boolean progress;
        int firstButtonVisibility;
        int secondButtonVisibility;
        // 0xf means any source changed. 0xd covers visibility, view model and invalidation, and
        // 0xe covers progress, view model and invalidation. Each button is therefore touched only
        // when something it depends on changed.
        if ((dirtyFlagsLocal & 0xfL) != 0L) {
            long visibilityDirty = dirtyFlagsLocal & 0xdL;
            if (visibilityDirty != 0L) {
                if (viewModelLocal != null) {
                    visibilityLiveData = viewModelLocal.getVisibilityLiveData();
                } else {
                    visibilityLiveData = null;
                }
                // Registering in slot 0 observes the LiveData, so later changes reach
                // onFieldChange with localFieldId 0. Passing null drops the previous observation,
                // for example after the view model is set to null.
                updateLiveDataRegistration(0, visibilityLiveData);
                if (visibilityLiveData != null) {
                    visibilityValue = (Boolean) visibilityLiveData.getValue();
                } else {
                    visibilityValue = null;
                }
                // safeUnbox turns a null LiveData or value into false, so an unset visibility
                // hides the second button.
                boolean visible = ViewDataBinding.safeUnbox(visibilityValue);
                if (visibilityDirty != 0L) {
                    if (visible) {
                        dirtyFlagsLocal |= 0x80L;
                    } else {
                        dirtyFlagsLocal |= 0x40L;
                    }
                }
                if (!visible) {
                    secondButtonVisibility = View.GONE;
                } else {
                    secondButtonVisibility = View.VISIBLE;
                }
            } else {
                visibilityLiveData = null;
                visibilityValue = null;
                secondButtonVisibility = 0;
            }
            LiveData progressLiveData;
            if (viewModelLocal != null) {
                progressLiveData = viewModelLocal.getProgressLiveData();
            } else {
                progressLiveData = null;
            }
            // Progress is re-read on every pass that has any dirty bit, even a visibility-only
            // change, because the third button depends on both values.
            updateLiveDataRegistration(1, progressLiveData);
            progress = ViewDataBinding.safeUnbox(
                    progressLiveData != null ? (Boolean) progressLiveData.getValue() : nullValue);
            if ((dirtyFlagsLocal & 0xeL) != 0L) {
                if (progress) {
                    dirtyFlagsLocal |= 0x200L;
                } else {
                    dirtyFlagsLocal |= 0x100L;
                }
            }
            if ((dirtyFlagsLocal & 0xfL) != 0L) {
                if (progress) {
                    dirtyFlagsLocal |= 0x800L;
                } else {
                    dirtyFlagsLocal |= 0x400L;
                }
            }
            if ((dirtyFlagsLocal & 0xeL) != 0L) {
                if (progress) {
                    firstButtonVisibility = View.GONE;
                } else {
                    firstButtonVisibility = View.VISIBLE;
                }
            } else {
                firstButtonVisibility = 0;
            }
        } else {
            visibilityLiveData = null;
            visibilityValue = null;
            progress = false;
            secondButtonVisibility = 0;
            firstButtonVisibility = 0;
        }
        // The third button is shown only while progress is on and the visibility flag is off.
        boolean showThirdButton;
        // Marker 0x800 means progress is true. Re-reading visibility here gives the third button
        // the current value even when the visibility branch above was skipped. If the LiveData is
        // null, the code falls back to the value read earlier, or to null, which unboxes to false.
        if ((dirtyFlagsLocal & 0x800L) != 0L) {
            if (viewModelLocal != null) {
                visibilityLiveData = viewModelLocal.getVisibilityLiveData();
            }
            updateLiveDataRegistration(0, visibilityLiveData);
            boolean visible = ViewDataBinding.safeUnbox(
                    visibilityLiveData != null ? (Boolean) visibilityLiveData.getValue() : visibilityValue);
            if ((dirtyFlagsLocal & 0xdL) != 0L) {
                if (visible) {
                    dirtyFlagsLocal |= 0x80L;
                } else {
                    dirtyFlagsLocal |= 0x40L;
                }
            }
            showThirdButton = !visible;
        } else {
            showThirdButton = false;
        }
        // thirdButtonVisibility starts at 0, which is View.VISIBLE, and becomes GONE unless
        // showThirdButton is still true. For example, progress true with visibility false leaves
        // the third button visible and hides the first and second.
        long allDirty = dirtyFlagsLocal & 0xfL;
        if (allDirty != 0L) {
            if (!progress) {
                showThirdButton = false;
            }
            if (allDirty != 0L) {
                if (showThirdButton) {
                    dirtyFlagsLocal |= 0x20L;
                } else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }
            if (!showThirdButton) {
                thirdButtonVisibility = View.GONE;
            }
        }
        // Listeners are attached only on a full invalidation. The first button triggers id 1
        // (addPoint), the second button id 3 (reset) and the third button id 2 (finish).
        if ((0x8L & dirtyFlagsLocal) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.thirdClickListener);
            this.thirdButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlagsLocal & 0xeL) != 0L) {
            this.firstButton.setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlagsLocal & 0xdL) != 0L) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlagsLocal & 0xfL) != 0L) {
            this.thirdButton.setVisibility(thirdButtonVisibility);
        }
    }

    /**
     * Each case reads the current view model and walks from it to the map and then to the polyline
     * cache, doing nothing if any of them is null. It then calls addPoint for id 1, finish for id
     * 2 or reset for id 3; any other id is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                FieldMapViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != null;
                if (viewModelJavaLangObjectNull) {
                    FieldMap mapMapDrawMap = viewModelLocal.getMap();
                    boolean mapJavaLangObjectNull = (mapMapDrawMap) != null;
                    if (mapJavaLangObjectNull) {
                        MeasureController polylineCacheMapDrawMeasureController = mapMapDrawMap.getPolylineCache();
                        boolean polylineCacheJavaLangObjectNull = (polylineCacheMapDrawMeasureController) != null;
                        if (polylineCacheJavaLangObjectNull) {
                            polylineCacheMapDrawMeasureController.finish();
                        }
                    }
                }
                break;
            }
            case 3: {
                FieldMapViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != null;
                if (viewModelJavaLangObjectNull) {
                    FieldMap mapMapDrawMap = viewModelLocal.getMap();
                    boolean mapJavaLangObjectNull = (mapMapDrawMap) != null;
                    if (mapJavaLangObjectNull) {
                        MeasureController polylineCacheMapDrawMeasureController = mapMapDrawMap.getPolylineCache();
                        boolean polylineCacheJavaLangObjectNull = (polylineCacheMapDrawMeasureController) != null;
                        if (polylineCacheJavaLangObjectNull) {
                            polylineCacheMapDrawMeasureController.reset();
                        }
                    }
                }
                break;
            }
            case 1: {
                FieldMapViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != null;
                if (viewModelJavaLangObjectNull) {
                    FieldMap mapMapDrawMap = viewModelLocal.getMap();
                    boolean mapJavaLangObjectNull = (mapMapDrawMap) != null;
                    if (mapJavaLangObjectNull) {
                        MeasureController polylineCacheMapDrawMeasureController = mapMapDrawMap.getPolylineCache();
                        boolean polylineCacheJavaLangObjectNull = (polylineCacheMapDrawMeasureController) != null;
                        if (polylineCacheJavaLangObjectNull) {
                            polylineCacheMapDrawMeasureController.addPoint();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x4 so that executeBindings re-resolves both LiveData from the new model and
     * re-registers them, then notifies property 1 and schedules a rebind. Passing null unregisters
     * both observations on that pass, shows the first button and hides the second and third.
     */
    @Override
    public void setViewModel(FieldMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object variable, int fieldId
    ) {
        // Slot 0 is the visibility LiveData and slot 1 the progress LiveData, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onFirstFlagChanged((MutableLiveData<Boolean>) variable, fieldId);
            case 1:
                return onSecondFlagChanged((MutableLiveData<Boolean>) variable, fieldId);
        }
        return false;
    }

    private boolean onFirstFlagChanged(MutableLiveData<Boolean> FieldMapViewModelVisibilityLiveData, int fieldId) {
        // Only fieldId 0 counts: it sets 0x1 and returns true, which makes ViewDataBinding
        // schedule a rebind. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondFlagChanged(MutableLiveData<Boolean> FieldMapViewModelProgressLiveData, int fieldId) {
        // Works like the visibility handler but sets 0x2, which recomputes the first and third
        // buttons, the two that depend on progress.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone falls inside all three masks, so the next execution re-reads everything
            // and also attaches the click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
