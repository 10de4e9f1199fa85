package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds loading, refresh and empty flags. Each live data is created on first getter call and holds
 * no value until set.
 */
public final class LoadingStateViewModel extends ViewModel {
    private final Lazy emptyState;
    private final Lazy loadingState;
    private final Lazy refreshState;

    public LoadingStateViewModel() {
        this.loadingState = LazyKt.lazy(LoadingLiveDataInitializer.INSTANCE);
        this.refreshState = LazyKt.lazy(RefreshLiveDataInitializer.INSTANCE);
        this.emptyState = LazyKt.lazy(EmptyLiveDataInitializer.INSTANCE);
    }

    public final MutableLiveData<Boolean> getEmptyLiveData() {
        return (MutableLiveData) this.emptyState.getValue();
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return (MutableLiveData) this.loadingState.getValue();
    }

    public final MutableLiveData<Boolean> getRefreshLiveData() {
        return (MutableLiveData) this.refreshState.getValue();
    }

    /** A field is selected on the map: MainActivity hides its bottom navigation while true. */
    public final MutableLiveData<Boolean> getFieldFilterFlagHolder() {
        return getLoadingLiveData();
    }

    /** The field sheet is expanded: MainActivity hides its header while true. */
    public final MutableLiveData<Boolean> getHeaderFlagHolder() {
        return getRefreshLiveData();
    }

    /** The ruler is on: MainActivity shows the field toolbar as its action bar while true. */
    public final MutableLiveData<Boolean> getActionBarFlagHolder() {
        return getEmptyLiveData();
    }

    /** The name ToolbarResetListener clears the ruler flag by. */
    public final MutableLiveData<Boolean> getVisibilityLiveData() {
        return getEmptyLiveData();
    }
}
