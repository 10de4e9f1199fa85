/*
 * Map screen for placing inspection points on one field, driven by a FieldPointsMapPresenter view
 * model. The factory stores the field id and optional starting points through property delegates;
 * once the map is ready, the field is loaded and those points are added. Buttons and menu items
 * forward edits to the presenter, and two LiveData observers toggle the add/delete buttons and the
 * status bar. Tapping the status bar returns the presenter's points to the activity with RESULT_OK
 * and finishes it.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.args.NonNullArgument;
import app.ui.base.args.NullableArgument;
import app.map.draw.FieldMap;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.ui.databinding.MapPointsBindingBase;
import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InspectionCreationPointsFragment
        extends BaseMapFragment<MapPointsBindingBase, FieldPointsMapPresenter> {
    /**
     * Index 0 is the field id property and index 1 the points property; every getValue and
     * setValue call must pass the matching entry.
     */
    static final KProperty[] $$delegatedProperties;
    public static final FragmentFactory Companion;
    private HashMap viewCache;
    /**
     * The field id delegate is non-null and the points delegate nullable, matching a launcher that
     * may send no points.
     */
    private final ReadWriteProperty argumentFieldId = new NonNullArgument<>();
    private final ReadWriteProperty argumentInspectionPoints = new NullableArgument<>();
    private final int layoutId;
    private final int mapId;

    // Property references passed to the argument delegates.
    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl fieldIdProperty = new MutablePropertyReference1Impl(
                InspectionCreationPointsFragment.class, "mArgumentFieldId", "getMArgumentFieldId()J", 0);
        Reflection.mutableProperty1(fieldIdProperty);
        properties[0] = fieldIdProperty;
        MutablePropertyReference1Impl pointsProperty = new MutablePropertyReference1Impl(
                InspectionCreationPointsFragment.class, "mArgumentInspectionPoints",
                "getMArgumentInspectionPoints()Ljava/util/List;", 0);
        Reflection.mutableProperty1(pointsProperty);
        properties[1] = pointsProperty;
        $$delegatedProperties = properties;
        Companion = new FragmentFactory(null);
    }

    public static final class FragmentFactory {
        public FragmentFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Sets both delegate values before returning the fragment, so onMapReady can read them
         * later.
         */
        public final InspectionCreationPointsFragment newInstance(long fieldId, List<InspectionPoint> inspectionPoints) {
            InspectionCreationPointsFragment fragment = new InspectionCreationPointsFragment();
            InspectionCreationPointsFragment.setArgumentFieldId(fragment, fieldId);
            InspectionCreationPointsFragment.setArgumentInspectionPoints(fragment, inspectionPoints);
            return fragment;
        }
    }

    public InspectionCreationPointsFragment() {
        this.layoutId = R.layout.fragment_inspection_creation_points;
        this.mapId = R.id.map;
    }

    /**
     * Static setter used by the factory; it passes the property reference at index 0 to the
     * delegate.
     */
    public static final void setArgumentFieldId(InspectionCreationPointsFragment fragment, long fieldId) {
        fragment.argumentFieldId.setValue(fragment, $$delegatedProperties[0], Long.valueOf(fieldId));
    }

    public static final void setArgumentInspectionPoints(InspectionCreationPointsFragment fragment, List list) {
        fragment.argumentInspectionPoints.setValue(fragment, $$delegatedProperties[1], list);
    }

    @Override
    public void onMapReady(FieldMap map) {
        super.onMapReady(map);
        // A null points argument skips addPoints, leaving the presenter without starting points.
        getViewModel().loadField(((Number) this.argumentFieldId.getValue(this, $$delegatedProperties[0])).longValue());
        List list = (List) this.argumentInspectionPoints.getValue(this, $$delegatedProperties[1]);
        if (list != null) {
            getViewModel().addPoints(list);
        }
    }

    /**
     * Static accessors let the anonymous listeners and observers below reach the binding and the
     * view model.
     */
    public static final MapPointsBindingBase getBinding(InspectionCreationPointsFragment fragment) {
        return fragment.getBinding();
    }

    public static final FieldPointsMapPresenter getViewModel(InspectionCreationPointsFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Returns the map view id, while getLayoutResId above returns the fragment layout.
     */
    @Override
    protected int getLayoutId() {
        return this.mapId;
    }

    /**
     * Injection runs before the view model lookup so that injected members are in place when
     * getViewModelFactory() is read; the presenter is scoped to this fragment.
     */
    @Override
    public void initialize() {
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(FieldPointsMapPresenter.class);
        setViewModel((FieldPointsMapPresenter) viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inspection_creation_points, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without setHasOptionsMenu(true) the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        // Add extends the point set from its last point; delete removes the currently active
        // point.
        getBinding().addPointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InspectionCreationPointsFragment.getViewModel(InspectionCreationPointsFragment.this).extendFromLast();
            }
        });
        getBinding().deletePointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InspectionCreationPointsFragment.getViewModel(InspectionCreationPointsFragment.this).removeActivePoint();
            }
        });
        // Confirm path: the points are copied into an ArrayList and stored under the same key that
        // CreationContract.parseResult reads, then the activity finishes with RESULT_OK.
        getBinding().mapStatusBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = InspectionCreationPointsFragment.this.requireActivity();
                Intent intent = new Intent();
                ArrayList<InspectionPoint> list = new ArrayList<>();
                list.addAll(InspectionCreationPointsFragment.getViewModel(InspectionCreationPointsFragment.this).getPoints());
                intent.putExtra("EXTRA_INSPECTION_POINTS", list);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        // A null emission leaves both buttons as they are; true shows only the delete button (0 is
        // VISIBLE, 8 is GONE), and false shows only the add button.
        getViewModel().getActiveState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    Boolean mapIsPlacingTag = (Boolean) value;
                    Button button = InspectionCreationPointsFragment.getBinding(InspectionCreationPointsFragment.this).addPointButton;
                    button.setVisibility(mapIsPlacingTag.booleanValue() ? 8 : 0);
                    Button button2 = InspectionCreationPointsFragment.getBinding(InspectionCreationPointsFragment.this).deletePointButton;
                    button2.setVisibility(mapIsPlacingTag.booleanValue() ? 0 : 8);
                }
            }
        });
        // The status bar, and with it the confirm action, is visible only while the point count is
        // above zero; for example, a count of 0 hides it with GONE.
        getViewModel().getPointCount().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    Integer pCount = (Integer) value;
                    LinearLayout linearLayout = InspectionCreationPointsFragment.getBinding(InspectionCreationPointsFragment.this).mapStatusBar;
                    linearLayout.setVisibility(pCount.intValue() > 0 ? 0 : 8);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Undo calls removeLastPoint and delete calls clearPoints; any other item returns false so
        // the event keeps propagating to other handlers.
        boolean handled = true;
        if (itemId == R.id.menu_item_inspection_creation_points_undo) {
            getViewModel().removeLastPoint();
        } else if (itemId == R.id.menu_item_inspection_creation_points_delete) {
            getViewModel().clearPoints();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the base class has torn down the view.
        clearViewCache();
    }
}
