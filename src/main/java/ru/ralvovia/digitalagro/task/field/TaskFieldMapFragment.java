/*
 * Map fragment that shows one field. It receives a field id argument through its factory. In
 * onCreate it gets its view model from the injected factory, and once the base map reports ready
 * it asks the view model to load that field. initialize injects this fragment through the app
 * component, which supplies the factory that onCreate uses.
 */
package ru.ralvovia.digitalagro.task.field;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.map.draw.FieldMap;
import app.ui.base.args.NonNullArgument;
import app.ui.databinding.EmptyBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public final class TaskFieldMapFragment extends BaseMapFragment<EmptyBindingBase, TaskFieldMapViewModel> {
    /**
     * Holds the property reference passed to the field id delegate; index 0 is mArgumentFieldId.
     */
    static final KProperty[] $$delegatedProperties;
    public static final TaskFieldMapFragmentFactory Companion;
    private HashMap _$_findViewCache;
    /**
     * Backs the field id argument. The factory stores it boxed as a Long, and onMapReady unboxes
     * it.
     */
    private final ReadWriteProperty mArgumentFieldId$delegate = new NonNullArgument<>();
    private final int layoutId;
    /**
     * Returned by getLayoutId, so that override gives the map view's id, not a layout.
     */
    private final int mapViewId;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(TaskFieldMapFragment.class,
                "mArgumentFieldId", "getMArgumentFieldId()J", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new TaskFieldMapFragmentFactory(null);
    }

    public TaskFieldMapFragment() {
        layoutId = R.layout.fragment_task_field;
        mapViewId = R.id.map;
    }

    public static final void access$setMArgumentFieldId$p(TaskFieldMapFragment fragment, long fieldId) {
        fragment.mArgumentFieldId$delegate.setValue(fragment, $$delegatedProperties[0], Long.valueOf(fieldId));
    }

    @Override
    public void onMapReady(FieldMap map) {
        super.onMapReady(map);
        // Loading waits until the map is ready, so the loaded field has a map to be processed
        // onto.
        getViewModel().loadField(
                ((Number) mArgumentFieldId$delegate.getValue(this, $$delegatedProperties[0])).longValue());
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    protected int getLayoutId() {
        return mapViewId;
    }

    @Override
    public void initialize() {
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ViewModelProviders keeps one view model per fragment across re-creation; the factory is
        // only used when a new one has to be built.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TaskFieldMapViewModel.class);
        setViewModel((TaskFieldMapViewModel) viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the base class has torn down the view.
        clearViewCache();
    }

    public static final class TaskFieldMapFragmentFactory {
        public TaskFieldMapFragmentFactory(DefaultConstructorMarker marker) {}

        /**
         * Builds the fragment and stores the field id argument on it before it is attached.
         */
        public final TaskFieldMapFragment newInstance(long fieldId) {
            TaskFieldMapFragment fragment = new TaskFieldMapFragment();
            TaskFieldMapFragment.access$setMArgumentFieldId$p(fragment, fieldId);
            return fragment;
        }
    }
}
