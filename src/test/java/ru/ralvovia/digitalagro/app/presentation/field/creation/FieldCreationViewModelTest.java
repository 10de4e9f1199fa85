/*
 * Exercises FieldCreationViewModel against the app database built under a file name of its own,
 * with a real field repository and a recording proxy in place of the sync repository. The test
 * attaches a SupportMapFragment to a Robolectric activity, which hands its map to the view model
 * through setMap. It then moves the camera to each of four corners, calling resetMap after each
 * move, and checks there is no draft yet. A final move to a point near A followed by
 * showMyLocation must yield a draft. createField is then polled until a created field appears, and
 * the test checks what was sent and what was stored.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.field.Field2;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.IndexImageRepositoryImpl;
import app.field.domain.FieldDomain;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import app.usecase.AccountDeleteUseCase;
import app.usecase.CreateFieldUseCase;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

/**
 * A new field traced on the map: the outline closed on its first point becomes the draft of the
 * chosen account with its area, and creating it stores the field with its outline and sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FieldCreationViewModelTest {
    /**
     * Corners of a rectangle. 0.02° of longitude at 55.75° latitude is about 1.25 km and 0.01° of
     * latitude about 1.11 km, so the area is about 1.39 km², or 139 ha, the value the area
     * assertion allows 3 ha around.
     */
    private static final LatLng A = new LatLng(55.750, 37.600);
    private static final LatLng B = new LatLng(55.750, 37.620);
    private static final LatLng C = new LatLng(55.760, 37.620);
    private static final LatLng D = new LatLng(55.760, 37.600);

    private AppDatabase db;
    private FieldRepositoryImpl fields;
    /**
     * Ids passed to sendField, in call order; the list is synchronized so the proxy can add from
     * whatever thread runs the creation while the test thread reads it.
     */
    private final List<Long> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the static preferences held by LanguagePreferences a Robolectric-backed store
        // before any repository is built.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        db = new DatabaseModule().buildDatabase("field-creation-test.db", app);
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        // The user and sync collaborators are proxies that answer null to every call, so only the
        // database-backed repositories do real work here.
        fields = new FieldRepositoryImpl(db.databaseMarker(), geo, new DictionaryRepositoryImpl(db.dbTypeMarker()),
                nothing(UserRepository.class), new IndexImageRepositoryImpl(app, db.indexImageDao(), geo),
                nothing(SyncRepository.class));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void tracedFieldIsStoredWithItsOutlineAndSent() throws InterruptedException {
        // Stands in for sync: it records the first argument of sendField as a Long and throws
        // AssertionError on any other method, so an unexpected sync call fails the test.
        SyncRepository sync = (SyncRepository) Proxy.newProxyInstance(SyncRepository.class.getClassLoader(),
                new Class<?>[]{SyncRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendField")) {
                        sent.add((Long) args[0]);
                        return null;
                    }
                    throw new AssertionError("not expected: " + method.getName());
                });
        // Only CreateFieldUseCase gets working collaborators; every other use case is built on a
        // null-returning proxy.
        FieldCreationViewModel viewModel = new FieldCreationViewModel(RuntimeEnvironment.getApplication(),
                new FieldPageUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new FieldPageCountUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new FieldPageSizeUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new GetFieldsUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new ImageIndexResetUseCase(nothing(app.norroria.marker.TaskMarkerG.class)),
                new AccountDeleteUseCase(nothing(app.norroria.marker.TaskMarkerA.class)),
                new CreateFieldUseCase(fields, sync));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        // The drawing layer the creation screen asks for.
        fragment.setCallback(viewModel::setMap, new SupportMapFragment.ViewOptions().setCompass(true));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main looper so the fragment's map callback reaches setMap; getMap is only read
        // after this.
        shadowOf(Looper.getMainLooper()).idle();
        // Set before drawing so the draft carries account "a1".
        viewModel.setAccountId("a1");
        GoogleMap map = viewModel.getMap().getGoogleMap();

        for (LatLng point : Arrays.asList(A, B, C, D)) {
            moveTo(map, point);
            viewModel.resetMap();
        }
        // Four points alone do not make a draft; a draft appears only once the outline is closed.
        assertNull("no draft before the outline is closed", viewModel.getDraft().getValue());
        Point start = map.getProjection().toScreenLocation(A);
        // Moves to a point 6 px right of and 6 px below A on screen, so the closing point is near
        // A but not equal to it.
        moveTo(map, map.getProjection().fromScreenLocation(new Point(start.x + 6, start.y + 6)));
        viewModel.showMyLocation();

        Field2 draft = viewModel.getDraft().getValue();
        assertNotNull(draft);
        assertEquals("a1", draft.getAccountId());
        // About 1.25 km by 1.1 km.
        assertEquals(139.0, draft.getArea(), 3.0);
        // The busy flag reads FALSE before creation starts.
        assertEquals(Boolean.FALSE, viewModel.getBusy().getValue());

        viewModel.createField();
        // Polls for up to 500 × 10 ms, about 5 s, idling the main looper each time so posted
        // LiveData values are delivered.
        for (int i = 0; i < 500 && viewModel.getCreatedField().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Field2 created = viewModel.getCreatedField().getValue();
        assertNotNull(created);
        // Exactly one sendField call, with the id of the created field.
        assertEquals(Collections.singletonList(created.getId()), sent);
        FieldDomain stored = fields.getField(created.getId());
        assertEquals("a1", stored.getAccountId());
        // The first ring holds four coordinates, the corners A to D; the closing point near A is
        // not stored as a fifth vertex.
        assertEquals(4, stored.getPolygon().getCoordinates().get(0).getCoordinates().size());
    }

    /**
     * Centres the camera on the point at zoom 14 and idles the looper so camera listeners run
     * before the next step.
     */
    private static void moveTo(GoogleMap map, LatLng point) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14.0F));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}
