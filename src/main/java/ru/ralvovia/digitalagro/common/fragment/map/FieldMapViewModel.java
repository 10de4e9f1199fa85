/*
 * Loads the user's fields page by page and draws them on a FieldMap, which must be set through
 * setMap before any loading starts. onStart first runs the fields-loaded check, and its success
 * handler either publishes a sync work id or calls loadFields. loadFields starts two chains at
 * once: short records that become centre markers, and full fields from one of two paged use cases
 * chosen by forceReload. Each page handler calls back through the access$ bridges with the offset
 * advanced by the page size until a page comes back short. loadingState turns true when the
 * full-field chain ends or when any chain fails.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.attrs.MapperKt;
import app.map.draw.FieldMap;
import app.data.field.Field2;
import app.data.field.FieldShort;
import m.a.a.d.m.geometry.Coordinates;
import app.agro.mobile.data.model.image.IndexImage2;
import app.field.thumbnail.FieldMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class FieldMapViewModel extends AndroidViewModel {
    /**
     * Map field will be required on any process.
     * It has to be set via setMap before fields are loaded.
     */
    public FieldMap map;
    /**
     * Each use case is owned by this view model, and onCleared cancels each one.
     */
    private final FieldPageUseCase shortsUseCase;
    private final FieldPageCountUseCase fieldsUseCase;
    private final FieldPageSizeUseCase indexedFieldsUseCase;
    private final GetFieldsUseCase loadedCheckUseCase;
    private final ImageIndexResetUseCase lastIndexImageUseCase;
    /**
     * Both LiveData holders are created lazily on the first getter call, so every getter call
     * returns the same instance.
     */
    private final Lazy loadingState$delegate;
    private final Lazy searchQuery$delegate;

    public FieldMapViewModel(Application app, FieldPageUseCase getPagedFieldShortsUseCase, FieldPageCountUseCase getPagedFieldsUseCase, FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase, GetFieldsUseCase checkFieldsLoadedUseCase, ImageIndexResetUseCase getLastIndexImageUseCase) {
        super(app);
        this.shortsUseCase = getPagedFieldShortsUseCase;
        this.fieldsUseCase = getPagedFieldsUseCase;
        this.indexedFieldsUseCase = getPagedFieldsWithIndexImageUseCase;
        this.loadedCheckUseCase = checkFieldsLoadedUseCase;
        this.lastIndexImageUseCase = getLastIndexImageUseCase;
        this.searchQuery$delegate = LazyKt.lazy((Function0)StringLiveDataFactory.INSTANCE);
        this.loadingState$delegate = LazyKt.lazy((Function0)BooleanLiveDataFactory.INSTANCE);
    }

    /**
     * Starts the shorts chain and one full-field chain in parallel at offset 0. Every later page
     * keeps the limit of 100, because each loader passes its limit on to the next request.
     */
    public final void loadFields(final String query, boolean forceReload) {
        // first page: 100 items starting at offset 0
        this.shortsUseCase.execute(new FieldPageUseCase.PagedFieldParams(query, 100, 0), new PagedShortsLoader(this, 0, 100, query));
        // forceReload selects the use case passed in as getPagedFieldsWithIndexImageUseCase;
        // otherwise the plain paged use case runs. Both chains feed their pages into
        // processFields.
        if (forceReload) {
            this.indexedFieldsUseCase.execute(new FieldPageSizeUseCase.PagedFieldCountParams(query, 100, 0), new IndexedFieldsLoader(this, 100, 0, query));
        } else {
            this.fieldsUseCase.execute(new FieldPageCountUseCase.PagedFieldRangeParams(query, 100, 0), new PagedFieldsLoader(this, 100, 0, query));
        }

    }

    /**
     * Kotlin default-argument bridge. Bit 1 of mask sets query to null and bit 2 sets forceReload
     * to false, and a non-null handler is rejected. For example, mask 3 calls loadFields(null,
     * false).
     */
    public static void loadFields$default(FieldMapViewModel viewModel, String query, boolean forceReload, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadFields");
        } else {
            if ((mask & 1) != 0) {
                query = (String)null;
            }

            if ((mask & 2) != 0) {
                forceReload = false;
            }

            viewModel.loadFields(query, forceReload);
        }
    }

    /**
     * Runs the check with Unit as input and leaves the next step to CheckFieldsLoadedAction's
     * callbacks. Fields are loaded only after the check succeeds with a null or empty sync id.
     */
    public final void onStart(String query, boolean forceReload) {
        this.loadedCheckUseCase.execute(Unit.INSTANCE, new CheckFieldsLoadedAction(this, query, forceReload));
    }

    /**
     * The same default bridge as loadFields$default: mask bit 1 nulls query and bit 2 clears
     * forceReload.
     */
    public static void onStart$default(FieldMapViewModel viewModel, String query, boolean forceReload, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStart");
        } else {
            if ((mask & 1) != 0) {
                query = (String)null;
            }

            if ((mask & 2) != 0) {
                forceReload = false;
            }

            viewModel.onStart(query, forceReload);
        }
    }

    /**
     * Draws one page of full fields and decides whether paging goes on. A page smaller than limit
     * ends the chain, and a full page invokes next to request the following offset. map must
     * already be set.
     */
    public final void processFields(List<Field2> fields, int limit, int offset, Function0<Unit> next) {
        if (!fields.isEmpty()) {
            for (Field2 it : fields) {
                this.map.addField(it);
            }

            // When the first page (offset 0) holds exactly one field with a polygon, the camera
            // moves to that polygon's bounds. A point is then added at the field's centre, or at
            // the bounds' centre when the field has none.
            if (fields.size() == 1 && offset == 0) {
                Field2 field = CollectionsKt.first(fields);
                if (field.getPolygon() != null) {
                    LatLngBounds bounds = FieldMapper.INSTANCE.createBounds(CollectionsKt.listOf(field));
                    MapperKt.moveCameraToBounds(this.map.getGoogleMap(), bounds);
                    Coordinates center = field.getCenter();
                    if (center != null) {
                        this.map.addFieldPoint(field.getId(), center);
                    } else {
                        this.map.addFieldPoint(field.getId(), new Coordinates(bounds.getCenter().latitude, bounds.getCenter().longitude));
                    }
                }
            }

            // Reclusters once per page, after all of that page's fields are added.
            this.map.recluster();
        }

        // Example with limit 100: a page of 100 invokes next, which requests offset 100, while a
        // page of 37 ends loading and sets loadingState to true. An empty page also lands here, so
        // a total that is an exact multiple of 100 ends on an extra empty page.
        if (fields.size() < limit) {
            this.getLoadingState().setValue(true);
            // Fits the camera to every field on the map only when the map holds at most limit
            // fields; with more, the camera stays where it is.
            if (this.map.getFields().size() <= limit) {
                GoogleMap googleMap = this.map.getGoogleMap();
                FieldMapper mapper = FieldMapper.INSTANCE;
                MapperKt.moveCameraToBounds(googleMap, mapper.createBounds(this.map.getFields()));
            }
        } else {
            next.invoke();
        }

    }

    /**
     * Default bridge. Mask bits 2, 4 and 8 reset limit to 0, offset to 0 and next to NoOpCallback,
     * and fields has no default. With limit 0 no page size is below the limit, so next always
     * runs.
     */
    public static void processFields$default(FieldMapViewModel viewModel, List fields, int limit, int offset, Function0 next, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processFields");
        } else {
            if ((mask & 2) != 0) {
                limit = 0;
            }

            if ((mask & 4) != 0) {
                offset = 0;
            }

            if ((mask & 8) != 0) {
                next = (Function0)NoOpCallback.INSTANCE;
            }

            viewModel.processFields(fields, limit, offset, next);
        }
    }

    /**
     * Adds a point marker for each short record that has a centre, collecting the same points as
     * LatLng. Records without a centre are skipped in both steps.
     */
    private final void addMarkers(List<FieldShort> shorts, int offset) {
        List points = new ArrayList<>();

        for (FieldShort it : shorts) {
            Coordinates center = it.getCenter();
            if (center != null) {
                this.map.addFieldPoint(it.getId(), center);
                points.add(new LatLng(center.getLatitude(), center.getLongitude()));
            }
        }

        // Framing needs more than one record on the first page and at least one point. A single
        // field is framed by processFields from its polygon, and LatLngBounds.Builder.build throws
        // when no point was included.
        if (shorts.size() > 1 && offset == 0 && !points.isEmpty()) {
            GoogleMap googleMap = this.map.getGoogleMap();
            LatLngBounds.Builder builder = LatLngBounds.builder();

            for (LatLng point : (List<LatLng>) points) {
                builder.include(point);
            }

            LatLngBounds bounds = builder.build();
            MapperKt.moveCameraToBounds(googleMap, bounds);
        }

    }

    public final void showIndexImage(long parcelId, final IndexImage2 indexImage) {
        this.map.removeIndexImage(parcelId, indexImage);
    }

    /**
     * Must be called before onStart or loadFields, because every page handler reaches the map
     * through this field.
     */
    public void setMap(FieldMap map) {
        this.map = map;
    }

    @Override
    protected void onCleared() {
        this.loadedCheckUseCase.cancel();
        this.shortsUseCase.cancel();
        this.fieldsUseCase.cancel();
        this.indexedFieldsUseCase.cancel();
        this.lastIndexImageUseCase.cancel();
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return (MutableLiveData)this.loadingState$delegate.getValue();
    }

    public final FieldMap getMap() {
        return this.map;
    }

    public final MutableLiveData<String> getSearchQuery() {
        return (MutableLiveData)this.searchQuery$delegate.getValue();
    }

    /** The loading state under the name the fields map's binding reads it by (true once loaded). */
    public final MutableLiveData<Boolean> getLoaded() {
        return getLoadingState();
    }

    /** The sync work id of the account's fields, while they are still being loaded from the server. */
    public final MutableLiveData<String> getWorkIdLiveData() {
        return getSearchQuery();
    }

    /** Loads the fields once they are synced (the fields screens' name for onStart). */
    public final void checkFieldsLoaded(String query, boolean forceReload) {
        onStart(query, forceReload);
    }

    /**
     * Lets callers check the setMap precondition before starting a load.
     */
    public final boolean hasMap() {
        return this.map != null;
    }

    /**
     * These static bridges let the page handlers reach the private use cases and addMarkers. Each
     * access$load method builds a fresh loader that carries the new page's limit, offset and
     * query.
     */
    public static final void access$addMarkers(FieldMapViewModel $this, List shorts, int offset) {
        $this.addMarkers(shorts, offset);
    }

    public static final void access$loadPagedFields(FieldMapViewModel $this, String query, int limit, int offset) {
        $this.fieldsUseCase.execute(new FieldPageCountUseCase.PagedFieldRangeParams(query, limit, offset), new PagedFieldsLoader($this, limit, offset, query));
    }

    public static final void access$loadPagedIndexedFields(FieldMapViewModel $this, String query, int limit, int offset) {
        $this.indexedFieldsUseCase.execute(new FieldPageSizeUseCase.PagedFieldCountParams(query, limit, offset), new IndexedFieldsLoader($this, limit, offset, query));
    }

    public static final void access$loadPagedShorts(FieldMapViewModel $this, String query, int limit, int offset) {
        // PagedShortsLoader takes offset before limit, the reverse of the two full-field loader
        // constructors.
        $this.shortsUseCase.execute(new FieldPageUseCase.PagedFieldParams(query, limit, offset), new PagedShortsLoader($this, offset, limit, query));
    }
}
