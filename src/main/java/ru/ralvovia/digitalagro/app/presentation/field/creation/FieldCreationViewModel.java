/*
 * Holds the state for creating a field by drawing its outline on a map for a chosen account.
 * setMap registers three listeners on the map's drawer, and those listeners feed the zoom, flag,
 * boolFlag and mapState LiveData. A state report that is ready and carries no warning runs
 * saveDraft, which turns the drawn points into a one-ring polygon, computes its area and stores a
 * Field2 draft tied to accountId. createField converts that draft to domain form with its polygon
 * centre, and on success it publishes the result in createdField. loadAccounts fills the markers
 * list, and each of the nine LiveData holders is created lazily on its first getter call.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import app.domain.model.AccountDomain;
import app.field.domain.FieldDomain;
import app.geometry.CoordinatesDomain;
import app.usecase.CreateFieldUseCase;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.AccountDeleteUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.data.mapper.DataMappersKt;
import app.attrs.MapperKt;
import app.map.draw.FieldDrawer;
import app.map.draw.FieldMap;
import app.map.draw.FieldWarning;
import app.model.entity.Account2;
import app.data.field.Field2;
import m.a.a.d.m.geometry.ArrayCoordinates;
import m.a.a.d.m.geometry.Coordinates;
import m.a.a.d.m.geometry.Polygon;
import m.a.a.d.m.geometry.PolygonMapKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * FieldMapViewModel receives six of the eight use cases. The other two, for the account list and
 * for field creation, are held here and cancelled in onCleared.
 */
public final class FieldCreationViewModel extends FieldMapViewModel {

    @Override
    protected void onCleared() {
        // The base class cleanup runs first, then the two use cases owned by this class are
        // cancelled.
        super.onCleared();
        this.getAccountsUseCase.cancel();
        this.createFieldUseCase.cancel();
    }

    /**
     * Null until the first saveDraft that reaches a drawer with points. It is then true if that
     * call had no account id and false if it stored a draft.
     */
    public final MutableLiveData<Boolean> getBusy() {
        return (MutableLiveData) busy.getValue();
    }

    /**
     * Singleton factory that the busy Lazy invokes once to create its LiveData. The factory
     * classes below follow the same pattern, one per Lazy field.
     */
    private static final class BusyFlagFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
        public static final BusyFlagFactory INSTANCE = new BusyFlagFactory();

        BusyFlagFactory() {
            super(0);
        }

        public MutableLiveData<Boolean> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Switching account discards the drawn outline and the draft, so drawing restarts for the new
     * account id. A null argument is rejected with an exception by the check below.
     */
    public final void setAccountId(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        FieldDrawer mapLayerRegistry = this.getMap().getMapLayerRegistry();
        // With no drawer attached, the clear step is skipped but the draft is still reset to null.
        if (mapLayerRegistry != null) {
            mapLayerRegistry.clear();

        }
        this.getDraft().setValue(null);
    }

    // Builds the draft field from the drawn points; without a chosen account only the busy flag is raised
    public static final void saveDraft(FieldCreationViewModel viewModel) {
        // If the map has no drawer or the drawer returns null points, nothing happens at all, not
        // even a busy update.
        FieldDrawer mapLayerRegistry = viewModel.getMap().getMapLayerRegistry();
        if (mapLayerRegistry != null) {
            List<LatLng> path = mapLayerRegistry.getPoints();
            if (path != null) {
                // Each LatLng becomes a Coordinates in the same order. collectionSizeOrDefault
                // returns the list size here, so the capacity fits exactly; 10 is only the
                // fallback for iterables that are not collections.
                ArrayList<Coordinates> coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(path, 10));
                for (LatLng point : path) {
                    coordinates.add(new Coordinates(point.latitude, point.longitude));
                }
                // The polygon has a single ring made of all the drawn points and no holes. For
                // example, four taps give one ring of four Coordinates.
                List rings = CollectionsKt.listOf(new ArrayCoordinates(coordinates));
                Polygon polygon = new Polygon(rings);
                Intrinsics.checkNotNullParameter(path, "path");
                // The area is computed from the raw LatLng path, not from the Polygon built
                // above.
                double area = DataMappersKt.toHectares(com.google.maps.android.SphericalUtil.computeArea(path));
                // Both branches pick the flag and its new value here, and the write happens once
                // at the end.
                MutableLiveData<Boolean> busyFlag;
                Boolean needsAccount;
                // A draft is stored only when an account is chosen, and accountId is assigned only
                // through setAccountId.
                if (viewModel.accountId != null) {
                    MutableLiveData<Field2> draftData = viewModel.getDraft();
                    Field2 current = viewModel.getDraft().getValue();
                    Field2 field = null;
                    // When a draft already exists, the new one is derived from it through
                    // copy$default instead of the constructor, passing the current account id,
                    // area and polygon.
                    if (current != null) {
                        String accountId = viewModel.accountId;
                        Intrinsics.checkNotNull(accountId);
                        field = Field2.copy$default(current, 0L, accountId, null, area, polygon, null, null, null, null,
                                false, null, false, 4069);
                    }
                    // This is the first save, or the first save after setAccountId reset the draft
                    // to null: a new Field2 is built from the same account id, area and polygon.
                    if (field == null) {
                        String accountId = viewModel.accountId;
                        Intrinsics.checkNotNull(accountId);
                        field = new Field2(0L, accountId, null, area, polygon, null, null, null, null, false, null, false,
                                4069);
                    }
                    // The draft is published before progress turns true, so an observer reacting
                    // to progress already finds the new draft in getDraft.
                    draftData.setValue(field);
                    viewModel.getProgress().setValue(Boolean.valueOf(true));
                    busyFlag = viewModel.getBusy();
                    needsAccount = false;
                } else {
                    // Without an account, no draft is written and progress keeps its value; only
                    // busy is set.
                    busyFlag = viewModel.getBusy();
                    needsAccount = true;
                }
                // Example: with accountId "a1", busy becomes false after the draft is stored; with
                // accountId null, busy becomes true and the draft is untouched.
                busyFlag.setValue(needsAccount);
            }
        }
    }

    private static final class DraftFieldFactory extends Lambda<MutableLiveData<Field2>> implements Function0<MutableLiveData<Field2>> {
        public static final DraftFieldFactory INSTANCE = new DraftFieldFactory();

        DraftFieldFactory() {
            super(0);
        }

        public MutableLiveData<Field2> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Holds the outline waiting to be submitted. saveDraft fills it, createField reads it and
     * setAccountId resets it to null.
     */
    public final MutableLiveData<Field2> getDraft() {
        return (MutableLiveData) draft.getValue();
    }

    private static final class ProgressFlagFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
        public static final FieldCreationViewModel.ProgressFlagFactory INSTANCE = new FieldCreationViewModel.ProgressFlagFactory();

        ProgressFlagFactory() {
            super(0);
        }

        public MutableLiveData<Boolean> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Set to true by saveDraft once a draft exists. No code in this class sets it back to false,
     * including when creation succeeds or fails.
     */
    public final MutableLiveData<Boolean> getProgress() {
        return (MutableLiveData) progress.getValue();
    }

    private static final class CreatedFieldFactory extends Lambda<MutableLiveData<Field2>> implements Function0<MutableLiveData<Field2>> {
        public static final CreatedFieldFactory INSTANCE = new CreatedFieldFactory();

        CreatedFieldFactory() {
            super(0);
        }

        public MutableLiveData<Field2> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Receives the presentation form of the field that the creation use case returned on success.
     * A failure leaves it unchanged.
     */
    public final MutableLiveData<Field2> getCreatedField() {
        return (MutableLiveData) createdField.getValue();
    }

    private static final class FlagFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
        public static final FieldCreationViewModel.FlagFactory INSTANCE = new FieldCreationViewModel.FlagFactory();

        FlagFactory() {
            super(0);
        }

        public MutableLiveData<Boolean> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Mirrors the boolean that the drawer passes to its toggle listener.
     */
    public final MutableLiveData<Boolean> getFlag() {
        return (MutableLiveData) flag.getValue();
    }

    private static final class ZoomFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
        public static final FieldCreationViewModel.ZoomFactory INSTANCE = new FieldCreationViewModel.ZoomFactory();

        ZoomFactory() {
            super(0);
        }

        public MutableLiveData<Integer> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Holds the last integer that the drawer passed to its point-added listener, wired up in
     * setMap.
     */
    public final MutableLiveData<Integer> getZoom() {
        return (MutableLiveData) zoom.getValue();
    }

    private static final class BooleanFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
        public static final FieldCreationViewModel.BooleanFactory INSTANCE = new FieldCreationViewModel.BooleanFactory();

        BooleanFactory() {
            super(0);
        }

        public MutableLiveData<Boolean> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Holds the first argument of the drawer's state listener. saveDraft runs only when it is
     * true.
     */
    public final MutableLiveData<Boolean> getBoolFlag() {
        return (MutableLiveData) boolFlag.getValue();
    }

    private static final class MapStateFactory extends Lambda<MutableLiveData<FieldWarning>> implements Function0<MutableLiveData<FieldWarning>> {
        public static final FieldCreationViewModel.MapStateFactory INSTANCE = new FieldCreationViewModel.MapStateFactory();

        MapStateFactory() {
            super(0);
        }

        public MutableLiveData<FieldWarning> invoke() {
            return new MutableLiveData<>();
        }
    }

    /**
     * Holds the latest FieldWarning from the state listener. Null means no warning, which together
     * with a true first argument triggers saveDraft.
     */
    public final MutableLiveData<FieldWarning> getMapState() {
        return (MutableLiveData) mapState.getValue();
    }

    /**
     * Only forwards to the drawer's closeField. With no drawer attached, it does nothing.
     */
    public final void showMyLocation() {
        FieldDrawer fieldDrawer = getMap().getMapLayerRegistry();
        if (fieldDrawer != null) {
            fieldDrawer.closeField();
        }
    }

    /**
     * Clears the drawer as setAccountId does, but leaves the draft and accountId in place.
     */
    public final void hideLocation() {
        FieldDrawer mapLayerRegistry = this.getMap().getMapLayerRegistry();
        if (mapLayerRegistry != null) {
            mapLayerRegistry.clear();
        }

    }

    // Creates the field from the draft, using the centre of its polygon as the field's centre
    public final void createField() {
        Field2 field = this.getDraft().getValue();

        // A missing draft, polygon or centre each end the call silently, with no LiveData change
        // and no request sent.
        if (field != null) {
            Polygon coords = field.getPolygon();

            if (coords != null) {
                LatLng center = PolygonMapKt.getCenter(coords);
                if (center != null) {
                    // The domain form of the draft is copied with the polygon centre as its
                    // coordinates. CreateFieldCallback is the configuration block that installs
                    // the success and failure handlers.
                    this.createFieldUseCase.execute(
                            FieldDomain.copy$default(field.toDomain(), 0L, null, 0.0, null, null, null, null,
                                    new CoordinatesDomain(center.latitude, center.longitude),
                                    null, null, null, false, null, 8063),

                            (Function1) (new CreateFieldCallback(field, this))
                    );
                }

            }
        }
    }

    /**
     * Failure handler for field creation. It discards the error, so createdField keeps its old
     * value and progress stays true.
     */
    private static final class IgnoreErrorHandler extends Lambda implements Function1 {
        public static final FieldCreationViewModel.IgnoreErrorHandler INSTANCE = new FieldCreationViewModel.IgnoreErrorHandler();

        IgnoreErrorHandler() {
            super(1);
        }

        public Object invoke(Object p) {
            Throwable it = (Throwable) p;
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    }

    /**
     * Reaches the ViewModel through the CreateFieldCallback that created it, then maps the
     * returned FieldDomain to its presentation item.
     */
    private final class FieldCreatedHandler extends Lambda implements Function1 {
        final FieldCreationViewModel.CreateFieldCallback owner;

        FieldCreatedHandler(FieldCreationViewModel.CreateFieldCallback owner) {
            super(1);
            this.owner = owner;
        }

        public Object invoke(Object p) {
            FieldDomain created = (FieldDomain) p;
            Intrinsics.checkNotNullParameter(created, "it");

            this.owner.viewModel.getCreatedField().setValue(MapperKt.toPresentationItem(created));
            return Unit.INSTANCE;
        }
    }

    /**
     * Configures the ResultCallbacks receiver handed over by the use case. Success goes to a new
     * FieldCreatedHandler, and failure goes to the shared IgnoreErrorHandler.
     */
    private final class CreateFieldCallback extends Lambda implements Function1 {

        final FieldCreationViewModel viewModel;

        public Object invoke(Object p) {
            ResultCallbacks callbacks = (ResultCallbacks) p;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");

            callbacks.setOnSuccess(new FieldCreatedHandler(this));
            callbacks.setOnFailure(FieldCreationViewModel.IgnoreErrorHandler.INSTANCE);
            return Unit.INSTANCE;
        }

        CreateFieldCallback(Field2 field, FieldCreationViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }

    /**
     * Runs the account use case with Unit as input. The results land in the markers LiveData,
     * which is the same instance getAccounts returns.
     */
    public final void loadAccounts() {
        this.getAccountsUseCase.execute(Unit.INSTANCE, new AccountsResultSetup(this));
    }

    /**
     * Maps each AccountDomain to its presentation entity, keeping the order, and publishes a new
     * list. An empty result publishes an empty list.
     */
    private final class AccountsLoadedHandler extends Lambda implements Function1 {
        final FieldCreationViewModel owner;

        public Object invoke(Object p) {
            List res = (List) p;
            Intrinsics.checkNotNullParameter(res, "res");
            MutableLiveData target = this.owner.getMarkers();

            // The capacity equals the result size, because a List is a Collection.
            Collection destination = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) res, 10)));

            Iterator iterator = res.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                AccountDomain account = (AccountDomain) item;
                destination.add(MapperKt.toPresentationEntity(account));

            }

            target.setValue(destination);
            return Unit.INSTANCE;
        }

        AccountsLoadedHandler(FieldCreationViewModel owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * On failure, observers get an empty list in place of the previous one, so an error looks the
     * same as having no accounts.
     */
    private final class AccountsErrorHandler extends Lambda implements Function1 {
        final FieldCreationViewModel owner;

        public Object invoke(Object p) {
            Throwable it = (Throwable) p;
            Intrinsics.checkNotNullParameter(it, "it");
            MutableLiveData target = this.owner.getMarkers();
            List emptyList = EmptyList.INSTANCE;
            target.setValue(emptyList);
            return Unit.INSTANCE;
        }

        AccountsErrorHandler(FieldCreationViewModel owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * Configuration block for the account request: loaded results go to AccountsLoadedHandler and
     * errors go to AccountsErrorHandler, both writing to markers.
     */
    private final class AccountsResultSetup extends Lambda implements Function1 {
        final FieldCreationViewModel owner;

        public Object invoke(Object p) {
            ResultCallbacks callbacks = (ResultCallbacks) p;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");

            callbacks.setOnSuccess(new AccountsLoadedHandler(this.owner));
            callbacks.setOnFailure((Function1) (new AccountsErrorHandler(this.owner)));
            return Unit.INSTANCE;
        }

        AccountsResultSetup(FieldCreationViewModel owner) {
            super(1);
            this.owner = owner;
        }
    }

    /**
     * Only forwards to the drawer's addPoint, and does nothing without a drawer.
     */
    public final void resetMap() {
        FieldDrawer mapLayerRegistry = this.getMap().getMapLayerRegistry();
        if (mapLayerRegistry != null) {
            mapLayerRegistry.addPoint();
        }

    }

    /**
     * Only forwards to the drawer's undoLastPoint, and does nothing without a drawer.
     */
    public final void resetView() {
        FieldDrawer mapLayerRegistry = this.getMap().getMapLayerRegistry();
        if (mapLayerRegistry != null) {
            mapLayerRegistry.undoLastPoint();
        }

    }

    /**
     * Source of the account list for loadAccounts, and cancelled in onCleared.
     */
    private final AccountDeleteUseCase getAccountsUseCase;

    /**
     * Submits the converted draft in createField, and cancelled in onCleared.
     */
    private final CreateFieldUseCase createFieldUseCase;

    @Override
    public void setMap(FieldMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // The base class receives the map first. Listeners are then attached to this map's drawer,
        // and none are attached if it has no drawer, so zoom, flag and state stay unset.
        super.setMap(map);

        FieldDrawer mapLayerRegistry = map.getMapLayerRegistry();
        if (mapLayerRegistry != null) {
            mapLayerRegistry.setPointAddedListener((Function1) (new ZoomListener()));

            mapLayerRegistry.setToggleListener((Function1) (new FlagListener()));

            mapLayerRegistry.setStateListener((Function2) (new StateListener()));
        }

    }

    /**
     * Inner class that writes through the enclosing ViewModel, converting the reported Number to
     * an int.
     */
    private final class ZoomListener extends Lambda implements Function1 {

        ZoomListener() {
            super(1);
        }

        public Object invoke(Object p) {
            int zoom = ((Number) p).intValue();
            FieldCreationViewModel.this.getZoom().setValue(Integer.valueOf(zoom));
            return Unit.INSTANCE;
        }

    }

    private final class FlagListener extends Lambda implements Function1 {

        FlagListener() {
            super(1);
        }

        public Object invoke(Object p) {
            boolean state = ((Boolean) p).booleanValue();
            FieldCreationViewModel.this.getFlag().setValue(Boolean.valueOf(state));
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives a readiness boolean and an optional warning from the drawer, and is the only place
     * in this class that triggers saveDraft.
     */
    private final class StateListener extends Lambda implements Function2 {

        StateListener() {
            super(2);
        }

        public Object invoke(Object v1, Object v2) {
            boolean mapIsReady = ((Boolean) v1).booleanValue();
            FieldWarning warning = (FieldWarning) v2;
            FieldCreationViewModel.this.getBoolFlag().setValue(Boolean.valueOf(mapIsReady));
            FieldCreationViewModel.this.getMapState().setValue(warning);
            // Both LiveData are updated before the draft is saved. For example, (true, null)
            // saves, while (true, warning) or (false, null) only publish their values.
            if (mapIsReady && warning == null) {
                FieldCreationViewModel.saveDraft(FieldCreationViewModel.this);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * The application and five use cases pass straight to FieldMapViewModel. Java requires that
     * super call first, so the null checks below run after the base class has already received the
     * arguments.
     */
    public FieldCreationViewModel(Application app,
                                  FieldPageUseCase getPagedFieldShortsUseCase,
                                  FieldPageCountUseCase getPagedFieldsUseCase,
                                  FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase,
                                  GetFieldsUseCase checkFieldsLoadedUseCase,
                                  ImageIndexResetUseCase getLastIndexImageUseCase,
                                  AccountDeleteUseCase getAccountsUseCase,
                                  CreateFieldUseCase createFieldUseCase) {
        super(app, getPagedFieldShortsUseCase, getPagedFieldsUseCase, getPagedFieldsWithIndexImageUseCase,
                checkFieldsLoadedUseCase, getLastIndexImageUseCase
        );
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(getPagedFieldShortsUseCase, "getPagedFieldShortsUseCase");
        Intrinsics.checkNotNullParameter(getPagedFieldsUseCase, "getPagedFieldsUseCase");
        Intrinsics.checkNotNullParameter(getPagedFieldsWithIndexImageUseCase, "getPagedFieldsWithIndexImageUseCase");
        Intrinsics.checkNotNullParameter(checkFieldsLoadedUseCase, "checkFieldsLoadedUseCase");
        Intrinsics.checkNotNullParameter(getLastIndexImageUseCase, "getLastIndexImageUseCase");
        Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
        Intrinsics.checkNotNullParameter(createFieldUseCase, "createFieldUseCase");
        this.getAccountsUseCase = getAccountsUseCase;
        this.createFieldUseCase = createFieldUseCase;

        // Each Lazy wraps one factory singleton, so its LiveData is created on the first getter
        // call, using Kotlin's default synchronized lazy mode.
        this.markers = LazyKt.lazy(MarkerListFactory.INSTANCE);
        this.zoom = LazyKt.lazy(ZoomFactory.INSTANCE);
        this.flag = LazyKt.lazy(FlagFactory.INSTANCE);
        this.boolFlag = LazyKt.lazy(BooleanFactory.INSTANCE);
        this.mapState = LazyKt.lazy(MapStateFactory.INSTANCE);
        this.progress = LazyKt.lazy(ProgressFlagFactory.INSTANCE);
        this.draft = LazyKt.lazy(DraftFieldFactory.INSTANCE);
        this.createdField = LazyKt.lazy(CreatedFieldFactory.INSTANCE);
        this.busy = LazyKt.lazy(BusyFlagFactory.INSTANCE);
    }

    /**
     * Null until setAccountId is called. saveDraft branches on it to decide between storing a
     * draft and raising busy.
     */
    private String accountId;
    private final Lazy markers;
    private final Lazy zoom;
    private final Lazy flag;
    private final Lazy boolFlag;
    private final Lazy mapState;
    private final Lazy progress;
    private final Lazy draft;
    private final Lazy createdField;
    private final Lazy busy;

    private static final class MarkerListFactory extends Lambda<MutableLiveData<List<Account2>>> implements Function0<MutableLiveData<List<Account2>>> {

        public static final MarkerListFactory INSTANCE = new MarkerListFactory();

        MarkerListFactory() {
            super(0);
        }

        public MutableLiveData<List<Account2>> invoke() {
            return new MutableLiveData();
        }
    }

    /** The accounts to draw the field for, under the name the creation screen observes them by. */
    public final MutableLiveData<List<Account2>> getAccounts() {
        return getMarkers();
    }

    /**
     * Backs both getAccounts and loadAccounts' handlers. It holds null until the first account
     * request finishes.
     */
    public final MutableLiveData<List<Account2>> getMarkers() {
        return (MutableLiveData) markers.getValue();
    }
}
