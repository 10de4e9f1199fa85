/*
 * Map screen for choosing a field while creating a task. onCreate obtains TaskFieldViewModel from
 * the injected factory. onViewCreated binds it to the layout and observes its account LiveData.
 * onMapReady starts field loading unless a load is already running, and each account value opens
 * the bottom sheet through AccountObserver.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.map.draw.FieldMap;
import app.ui.databinding.TaskFieldDialogBindingBase;
import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment;

import java.util.HashMap;

public final class TaskFieldFragment extends BaseMapFragment<TaskFieldDialogBindingBase, TaskFieldViewModel> {
    /**
     * Callers obtain new fragments, with no arguments, through Companion.create().
     */
    public static final Factory Companion = new Factory(null);
    private HashMap viewCache;
    private final int layoutId;
    private final int mapId;

    @Override
    protected int getLayoutId() {
        return this.mapId;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final TaskFieldFragment create() {
            return new TaskFieldFragment();
        }
    }

    public TaskFieldFragment() {
        this.layoutId = R.layout.fragment_task_creation_field;
        this.mapId = R.id.map;
    }

    /**
     * This returns the layout; getLayoutId returns the id of the map view inside it (the base
     * map fragment looks the map up by that id).
     */
    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void initialize() {
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
    }

    @Override
    public SupportMapFragment.ViewOptions getMapOptions() {
        // Enables the centre marker; the view model loads fields at the camera target each time
        // the camera goes idle.
        SupportMapFragment.ViewOptions options = new SupportMapFragment.ViewOptions();
        options.setCenterMarker(true);
        return options;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Hands the view model to the layout's data binding under variable id 1.
        getBinding().setVariable(1, getViewModel());
        // The view lifecycle owner drops this observer in onDestroyView, so a recreated view gets
        // one new observer.
        getViewModel().getAccountLiveData().observe(getViewLifecycleOwner(), new AccountObserver(this));
    }

    @Override
    public void onMapReady(FieldMap map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        super.onMapReady(map);
        // areEqual against true treats null and false alike, so loading starts unless the state is
        // exactly true.
        if (!Intrinsics.areEqual(getViewModel().getLoadingState().getValue(), (Object) true)) {
            // both arguments are left to their default values
            getViewModel().checkFieldsLoaded(null, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its account LiveData survive
        // configuration changes.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TaskFieldViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…, factory)[T::class.java]");
        setViewModel((TaskFieldViewModel) viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static accessor that AccountObserver uses to reach the bottom sheet in the binding.
     */
    public static final TaskFieldDialogBindingBase getBinding(TaskFieldFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
