/*
 * Lets a user build an ordered route of numbered inspection points on a field map. A map click
 * moves a single draft marker and previews a line to it from the last placed point, and
 * extendFromLast commits the draft position as a new marker joined to its predecessor by a
 * segment. Tapping a placed marker selects it, so removeActivePoint can delete it and then
 * renumber and redraw the rest. The markers list holds the route order, lines holds the segments
 * and activeLine the preview, while pointCount and activeState report the size and the selection
 * to observers. setMap must run before any point is added, removed or cleared, because it creates
 * the marker collection those methods need.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.collections.MarkerManager;

import app.attrs.MapperKt;
import app.map.draw.FieldMap;
import app.field.thumbnail.FieldMapper;
import m.a.a.d.m.geometry.Coordinates;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import core.app.shared.domain.field.usecase.CheckFieldsLoadedUseCase;
import core.app.shared.domain.field.usecase.GetFieldUseCase;
import core.app.shared.domain.field.usecase.GetLastIndexImageUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldShortsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsWithIndexImageUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.databinding.generated.BindingAdaptersKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public final class FieldPointsMapPresenter extends FieldMapViewModel {
    /**
     * Assigned only in setMap; every method that reads it throws an uninitialized-property
     * exception if setMap has not run yet.
     */
    private MarkerManager.Collection markerCollection;

    private final GetFieldUseCase fieldUseCase;

    private final Application application;

    /**
     * Single movable marker for the last clicked location; created on the first click, then only
     * moved, and never added to markers.
     */
    private Marker draftMarker;
    /**
     * Placed marker currently selected by a tap, or null when none is selected; it is the one
     * removeActivePoint deletes.
     */
    private Marker activeMarker;
    /**
     * Preview segment from the last placed marker to the draft position; at most one exists at a
     * time.
     */
    private Polyline activeLine;

    /**
     * Placed points in route order; marker i is titled with i+1.
     */
    private final List<Marker> markers;
    /**
     * Segments between consecutive markers: segment k joins markers k and k+1, both when addPoint
     * appends and when removeActivePoint rebuilds.
     */
    private List<Polyline> lines;

    /**
     * Numbers the new marker markers.size()+1, so with three markers it is titled "4", then links
     * it to the previous last marker.
     */
    private final void addPoint(LatLng latLng) {
        int index = markers.size() + 1;
        // Read before the new marker is appended, so it still refers to the previous last point.
        Marker lastMarker = getLastMarker();
        MarkerManager.Collection collection = markerCollection;
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersCollection");
            throw null;
        }
        FieldMapper mapper = FieldMapper.INSTANCE;
        Application context = application;
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Intrinsics.checkNotNullParameter(context, "context");
        // mask 8 leaves the boolean argument at its default
        MarkerOptions options = FieldMapper.createMarker(mapper, context, latitude, longitude, false, 2.0f, R.drawable.ic_point_location, String.valueOf(index), Integer.valueOf(R.color.ColorDarkSky), 8);
        // Centres the icon on the coordinate rather than anchoring its bottom edge there.
        options.anchor(0.5f, 0.5f);
        Marker marker = collection.addMarker(options);
        marker.setTitle(String.valueOf(index));
        List<Marker> markerList = markers;
        Intrinsics.checkNotNullExpressionValue(marker, "newMarker");
        markerList.add(marker);
        // The first point gets no segment because there is nothing to join it to.
        if (lastMarker != null) {
            LatLng previous = lastMarker.getPosition();
            if (previous != null) {
                List points = CollectionsKt.listOf(new LatLng[]{previous, marker.getPosition()});
                lines.add(MapperKt.drawInspectionCreationPolyline(
                        getMap().getGoogleMap(),
                        application,
                        points,
                        true
                ));
            }
        }
        publishCount();
    }

    /**
     * Returns null for an empty list instead of letting last() throw.
     */
    private final Marker getLastMarker() {
        return !markers.isEmpty() ? CollectionsKt.last(markers) : null;
    }

    /**
     * Adds the points in list order through addPoint, so numbering continues from the current
     * count and segments chain on from any markers already present.
     */
    public final void addPoints(List<InspectionPoint> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        for (InspectionPoint point : points) {
            Coordinates coordinates = point.getCoordinates();
            LatLng latLng = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
            addPoint(latLng);
        }
    }

    /**
     * Removes the marker from the map, the collection and the list, and leaves the segments for
     * the caller to handle.
     */
    private final void removePoint(Marker marker) {
        marker.remove();
        MarkerManager.Collection collection = markerCollection;
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersCollection");
            throw null;
        }
        collection.remove(marker);
        markers.remove(marker);
        publishCount();
    }

    /**
     * Does nothing unless a marker is selected. After the removal, every segment is discarded and
     * rebuilt from the remaining markers, because deleting a middle point leaves a gap: with
     * 1,2,3,4 and 3 selected, the remaining markers are retitled 1,2,3 and segments 1-2 and 2-3
     * are drawn.
     */
    public final void removeActivePoint() {
        Marker marker = activeMarker;
        if (marker != null) {
            removePoint(marker);
            // Runs after the removal, so the preview starts from the new last marker.
            refreshPreview();
            activeMarker = null;
            getActiveState().setValue(false);
            Iterator<Polyline> iterator = lines.iterator();
            while (iterator.hasNext()) {
                Polyline next = iterator.next();
                next.remove();
            }
            lines.clear();
            Iterator indexedValue = markers.iterator();
            Marker previous = null;
            int index = 0;
            while(indexedValue.hasNext()) {
                Object obj = indexedValue.next();
                int index2 = index + 1;
                // Reachable only if the counter overflows int.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Marker current = (Marker)obj;
                // index2 is the 1-based position in the remaining route.
                current.setTitle(String.valueOf(index2));
                BindingAdaptersKt.setInactive(
                        current,
                        application
                );
                if (previous != null) {
                    lines.add(MapperKt.drawInspectionCreationPolyline(
                            getMap().getGoogleMap(),
                            application,
                            CollectionsKt.listOf(new LatLng[]{previous.getPosition(), current.getPosition()}),
                            true
                    ));
                }
                previous = current;
                index = index2;
            }
        }
    }

    /**
     * Replaces any existing preview with a segment from the last placed marker to latLng; with no
     * markers, activeLine is left as it is.
     */
    private final void drawPreviewLine(LatLng latLng) {
        Marker lastMarker = getLastMarker();
        if (lastMarker != null) {
            Polyline line = activeLine;
            if (line != null) {
                line.remove();
            }
            activeLine = MapperKt.drawInspectionCreationPolyline(
                    getMap().getGoogleMap(),
                    application,
                    CollectionsKt.listOf(new LatLng[]{lastMarker.getPosition(), latLng}),
                    true
            );
        }
    }

    /**
     * Called after removals, so the preview never starts from a marker that has already been
     * deleted.
     */
    private final void refreshPreview() {
        LatLng latLng;
        Marker draft;
        // Needs at least one marker and a draft marker; otherwise the current preview is removed.
        clearRoute(this);
        if (!markers.isEmpty() && (draft = draftMarker) != null) {
            LatLng latLng2 = draft.getPosition();
            if (latLng2 != null) {
                latLng = latLng2;
                drawPreviewLine(latLng);
            }
        }
    }

    /**
     * Publishes the current marker count to pointCount observers.
     */
    private final void publishCount() {
        getPointCount().setValue(Integer.valueOf(markers.size()));
    }

    public final MutableLiveData<Boolean> getActiveState() {
        return (MutableLiveData)activeState.getValue();
    }

    /**
     * Built on the first getActiveState call, through ActiveStateLiveDataFactory.
     */
    private final kotlin.Lazy activeState;

    public final MutableLiveData<Integer> getPointCount() {
        return (MutableLiveData)pointCount.getValue();
    }

    /**
     * Built on the first getPointCount call, through PointCountLiveDataFactory.
     */
    private final kotlin.Lazy pointCount;

    /**
     * Requests the field by id and registers only a success callback, which wraps a
     * MapSetupHandler bound to this presenter.
     */
    public final void loadField(long id) {
        final class FieldRequestSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                // The callback set that execute passes in to be configured.
                ResultCallbacks callbacks = (ResultCallbacks) receiver;
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                callbacks.setOnSuccess(new PointsMapCallback(new MapSetupHandler(FieldPointsMapPresenter.this)));
                return kotlin.Unit.INSTANCE;
            }

            FieldRequestSetup() {
                super(1);
            }
        }
        fieldUseCase.execute(
                Long.valueOf(id),
                new FieldRequestSetup()
        );
    }

    /**
     * Cancels the field request started by loadField once the presenter is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        fieldUseCase.cancel();
    }

    /**
     * Commits the draft position as a new point; does nothing until a map or marker click has
     * created the draft.
     */
    public final void extendFromLast() {
        Marker draft = draftMarker;
        if (draft != null) {
            LatLng latLng = draft.getPosition();
            Intrinsics.checkNotNullExpressionValue(latLng, "it.position");
            addPoint(latLng);
        }
    }

    /**
     * Removes the last marker together with the last segment; they stay paired because the last
     * segment ends at the last marker. With a single marker, lines is empty and only the marker
     * goes.
     */
    public final void removeLastPoint() {
        Marker lastMarker = getLastMarker();
        if (lastMarker != null) {
            removePoint(lastMarker);
        }
        if (!lines.isEmpty()) {
            Polyline line = CollectionsKt.last(lines);
            line.remove();
            lines.remove(line);
        }
        refreshPreview();
        publishCount();
    }

    /**
     * Removes every marker in the collection from the map and empties the collection, the list and
     * the segments, and takes the preview line off the map; draftMarker and activeMarker are not
     * changed.
     */
    public final void clearPoints() {
        MarkerManager.Collection collection = markerCollection;
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersCollection");
            throw null;
        }
        Iterable markers2 = collection.getMarkers();
        Intrinsics.checkNotNullExpressionValue(markers2, "mMarkersCollection.markers");
        Iterator iterator = markers2.iterator();
        while (iterator.hasNext()) {
            ((Marker)iterator.next()).remove();
        }
        collection.clear();
        markers.clear();
        Iterator iterator2 = lines.iterator();
        while (iterator2.hasNext()) {
            Polyline next = (Polyline)iterator2.next();
            next.remove();
        }
        lines.clear();
        Polyline line = activeLine;
        if (line != null) {
            line.remove();
        }
        publishCount();
    }

    /**
     * Creates a fresh marker collection for this map and installs the two click listeners that
     * drive drafting and selection.
     */
    @Override
    public void setMap(FieldMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        super.setMap(map);
        MarkerManager.Collection collection = map.markerManager().newCollection();
        Intrinsics.checkNotNullExpressionValue(collection, "map.markerManager().newCollection()");
        markerCollection = collection;
        // Clears the selection before moving the draft, so the previously selected marker gets its
        // inactive look back first.
        map.getGoogleMap().setOnMapClickListener((LatLng it) -> {
            clearActiveMarker(this);
            Intrinsics.checkNotNullExpressionValue(it, "latLng");
            setDraftMarker(this, it);
            handleMapClick(this, it);
        });

        // Always non-null at this point, since it was assigned just above.
        MarkerManager.Collection currentCollection = markerCollection;
        if (currentCollection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersCollection");
            throw null;
        } else {
            // A tap on a placed marker drops the preview, moves the draft onto the marker, gives
            // it the selected look and marks it active.
            currentCollection.setOnMarkerClickListener((Marker it) -> {
                clearActiveMarker(this);
                clearRoute(this);

                Intrinsics.checkNotNullExpressionValue(it, "it");
                LatLng latLng = it.getPosition();
                Intrinsics.checkNotNullExpressionValue(latLng, "it.position");
                setDraftMarker(this, latLng);

                FieldPointsMapPresenter presenter = this;

                Application application2 = getApp(presenter);

                Intrinsics.checkNotNullParameter(it, "$this$setActive");
                Intrinsics.checkNotNullParameter(application2, "context");
                // Uses the marker's title as the label, so its route number is kept in the
                // selected style.
                MapperKt.setMarkerIcon(
                        it,
                        application2,
                        R.drawable.ic_point_location_2,
                        String.valueOf(it.getTitle()),
                        Integer.valueOf(R.color.ColorWhite)
                );
                setActiveMarker(presenter, it);
                getActiveState().setValue(true);
                // Returning true consumes the tap, so the map's default behaviour for a marker
                // click does not run.
                return true;
            });
        }
    }

    /**
     * Static accessors that let the click listeners read and change the presenter's private state.
     */
    public static final Application getApp(FieldPointsMapPresenter $this) {
        return $this.application;
    }

    /**
     * Publishes false and restores the inactive look of the previously selected marker, if there
     * is one.
     */
    public static final void clearActiveMarker(FieldPointsMapPresenter $this) {
        $this.getActiveState().setValue(false);
        Marker marker = $this.activeMarker;
        if (marker != null) {
            BindingAdaptersKt.setInactive(
                    marker,
                    $this.application
            );
        }
        $this.activeMarker = null;
    }

    public static final void clearRoute(FieldPointsMapPresenter $this) {
        Polyline line = $this.activeLine;
        if (line != null) {
            line.remove();
        }
        $this.activeLine = null;
    }

    /**
     * Creates the draft marker on the first call and moves it on every later call, so only one
     * draft marker ever exists.
     */
    public static final void setDraftMarker(FieldPointsMapPresenter $this, LatLng latLng) {
        Marker marker = $this.draftMarker;
        if (marker == null) {
            $this.draftMarker = MapperKt.drawUserMarker(
                    $this.getMap().getGoogleMap(),
                    $this.application,
                    latLng
            );
        } else {
            marker.setPosition(latLng);
        }
    }

    public static final void handleMapClick(FieldPointsMapPresenter $this, LatLng latLng) {
        $this.drawPreviewLine(latLng);
    }

    public static final void setActiveMarker(FieldPointsMapPresenter $this, Marker marker) {
        $this.activeMarker = marker;
    }

    /**
     * Maps markers in order to InspectionPoint values carrying their coordinates and a 1-based
     * number, so three markers give points 1, 2 and 3; with no markers the list is empty.
     */
    public final List<InspectionPoint> getPoints() {
        Iterable $this$mapIndexed$iv;
        $this$mapIndexed$iv = this.markers;
        // Presized to the number of markers.
        ArrayList destination$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index$iv = 0;
        for (Object item$iv : $this$mapIndexed$iv) {
            int index = index$iv + 1;
            if (index$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Marker draftMarker = (Marker)item$iv;
            Coordinates coordinates2 = new Coordinates(draftMarker.getPosition().latitude, draftMarker.getPosition().longitude);
            // mask 87 leaves the unset arguments at their defaults
            InspectionPoint inspectionPoint = new InspectionPoint(null, null, null, coordinates2, null, Integer.valueOf(index), false, 87);
            destination$iv2.add(inspectionPoint);
            index$iv = index;
        }
        return destination$iv2;
    }

    /**
     * The first six use cases go to the base view model; getFieldUseCase is kept only for
     * loadField and onCleared.
     */
    public FieldPointsMapPresenter(Application app, GetPagedFieldShortsUseCase getPagedFieldShortsUseCase, GetPagedFieldsUseCase getPagedFieldsUseCase, GetPagedFieldsWithIndexImageUseCase getPagedFieldsWithIndexImageUseCase, CheckFieldsLoadedUseCase checkFieldsLoadedUseCase, GetLastIndexImageUseCase getLastIndexImageUseCase, GetFieldUseCase getFieldUseCase) {
        super(app, getPagedFieldShortsUseCase, getPagedFieldsUseCase, getPagedFieldsWithIndexImageUseCase, checkFieldsLoadedUseCase, getLastIndexImageUseCase);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(getPagedFieldShortsUseCase, "getPagedFieldShortsUseCase");
        Intrinsics.checkNotNullParameter(getPagedFieldsUseCase, "getPagedFieldsUseCase");
        Intrinsics.checkNotNullParameter(getPagedFieldsWithIndexImageUseCase, "getPagedFieldsWithIndexImageUseCase");
        Intrinsics.checkNotNullParameter(checkFieldsLoadedUseCase, "checkFieldsLoadedUseCase");
        Intrinsics.checkNotNullParameter(getLastIndexImageUseCase, "getLastIndexImageUseCase");
        Intrinsics.checkNotNullParameter(getFieldUseCase, "getFieldUseCase");
        application = app;
        fieldUseCase = getFieldUseCase;
        markers = new ArrayList<>();
        lines = new ArrayList<>();
        // Both LiveData holders are lazy and are created on first access.
        activeState = kotlin.LazyKt.lazy(ActiveStateLiveDataFactory.INSTANCE);
        pointCount = kotlin.LazyKt.lazy(PointCountLiveDataFactory.INSTANCE);
    }
}
