/*
 * Seeds the app database with field 42 of account a1 and two NDVI image records for it, creating
 * an empty file only for the second. The first test wires FieldsMapViewModel to real field and
 * image repositories and hands it the map of a SupportMapFragment. It then selects and clicks the
 * field, checks the listed images and the ground overlay drawn from the image whose file exists,
 * and checks that save swaps the overlay for the other image. The other two tests sign in against
 * a StubServer through onTheFieldsTab. One taps a seeded field and checks the sheet's two tab
 * titles; the other measures a triangle with the ruler and compares the toolbar title with the
 * area SphericalUtil computes. await polls the condition, idling the main looper, and nothing
 * supplies proxies for the unused collaborators.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.android.gms.maps.model.Polygon;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.attrs.MapperKt;
import app.databinding.FieldDialogsBinding;
import app.core.module.DatabaseModule;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.IndexImageRepositoryImpl;
import app.field.domain.FieldDomain;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.IndexDirectory;
import app.storage.LanguagePreferences;
import app.agro.mobile.data.model.image.IndexImage2;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.ImageIndexUseCase;
import app.usecase.StartIndexImageLoadingUseCase;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import android.net.Uri;
import stubserver.StubServer;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

/**
 * The fields map: a tapped field lists its index images, the first one whose file is on the device
 * is overlaid on the field, and an image picked in the sheet replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldsMapViewModelTest {
    /**
     * Field 42 of account a1, whose outline is a triangle.
     */
    private static final String FIELD = "{\"id\":42,\"account\":{\"id\":7,\"code\":\"a1\"},\"name\":\"North\","
            + "\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.35,\"longitude\":39.89},"
            + "{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
            + "\"passportArea\":600000.0,\"geoHash\":\"ucfu4sz\",\"v\":1,\"creationDate\":1727740800000}";

    private AppDatabase db;
    private FieldRepositoryImpl fields;
    private IndexImageRepositoryImpl images;

    @Before
    public void open() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        db = new DatabaseModule().buildDatabase("fields-map-test.db", app);
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        images = new IndexImageRepositoryImpl(app, db.indexImageDao(), geo);
        fields = new FieldRepositoryImpl(db.databaseMarker(), geo, new DictionaryRepositoryImpl(db.dbTypeMarker()),
                nothing(UserRepository.class), images, nothing(SyncRepository.class));
        fields.saveField(Json.Default.decodeFromString(Field.Companion.serializer(), FIELD));
        // Read back after saving, so the image records get the polygon in its stored domain form.
        FieldDomain field = fields.getField(42L);
        // Two NDVI images of the field; only the second one's file was downloaded.
        images.saveImageMetadata("a1", "42", "field", 1000L, 0.61, 1000L, field.getPolygon(), "ndvi-1.png");
        // Only this record's file name is created on disk below.
        images.saveImageMetadata("a1", "42", "field", 2000L, 0.72, 2000L, field.getPolygon(), "ndvi-2.png");
        File directory = IndexDirectory.INSTANCE.getIndexDirectory(app, "a1", 42L);
        // An empty file is enough here; the test expects this image to be in the Ready state.
        new File(directory, "ndvi-2.png").createNewFile();
    }

    @After
    public void close() {
        // Clears the WorkManager singleton's delegate, so a later test does not get an instance
        // bound to this test's context.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        db.close();
    }

    @Test
    public void tappedFieldListsItsIndexImagesAndOverlaysTheDownloadedOne() throws InterruptedException {
        // Image loading gets a no-op sync proxy, so the listed images come only from the local
        // records saved in open.
        FieldsMapViewModel viewModel = new FieldsMapViewModel(RuntimeEnvironment.getApplication(),
                new FieldPageUseCase(fields), new FieldPageCountUseCase(fields), new FieldPageSizeUseCase(fields),
                new GetFieldsUseCase(fields), new ImageIndexResetUseCase(images), new ImageIndexUseCase(images),
                new StartIndexImageLoadingUseCase(nothing(SyncRepository.class)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.setCallback(viewModel::setMap, new SupportMapFragment.ViewOptions().setIndex(true));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = viewModel.getMap().getGoogleMap();

        // The field opened from the list is drawn on the map.
        viewModel.selectField(MapperKt.toPresentationItem(fields.getField(42L)));
        // Drawing is asynchronous, so the test waits for the polygon before taking it.
        await(() -> !map.getPolygons().isEmpty());
        Polygon drawn = map.getPolygons().get(0);

        map.clickPolygon(drawn);
        assertEquals(42L, viewModel.getSelectedFieldLiveData().getValue().getId());
        await(() -> viewModel.getFieldsLiveData().getValue() != null);
        List<IndexImage2> listed = viewModel.getFieldsLiveData().getValue();
        assertEquals(2, listed.size());
        // The listing order is not assumed; the downloaded image is picked by its file name.
        IndexImage2 downloaded = listed.get(0).getFilePath().endsWith("ndvi-2.png") ? listed.get(0) : listed.get(1);
        IndexImage2 other = downloaded == listed.get(0) ? listed.get(1) : listed.get(0);
        assertEquals(IndexImage2.ImageState.Ready.INSTANCE, downloaded.getState());
        await(() -> !map.getGroundOverlays().isEmpty());
        assertEquals(1, map.getGroundOverlays().size());
        // The overlay's tag is the field id as a Long, so it must equal 42L, not an int.
        assertEquals(42L, map.getGroundOverlays().get(0).getTag());
        assertEquals(downloaded.getFilePath(), map.getGroundOverlays().get(0).getImage().getPath());

        // Picking the other image in the sheet replaces the overlay.
        viewModel.save(42L, other);
        // The swap is asynchronous, so the test waits for one overlay whose image path is the
        // other record's file.
        await(() -> map.getGroundOverlays().size() == 1
                && other.getFilePath().equals(map.getGroundOverlays().get(0).getImage().getPath()));
    }

    /** On the Fields tab the seed's fields are drawn; one tapped by a finger opens its sheet with tasks and weather tabs. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = FieldScreensTest.PHONE)
    public void onTheFieldsTabATappedFieldOpensItsSheetWithTasksAndWeatherTabs() throws Exception {
        onTheFieldsTab(screen -> {
            GoogleMap map = FieldsMapFragment.getViewModel(screen).getMap().getGoogleMap();
            // The seeded account has two fields, and both are awaited before the tap.
            StartScreens.await(() -> map.getPolygons().size() == 2);
            FieldScreensTest.tap(screen.requireActivity(), map, map.getPolygons().get(0));
            // Read after the tap, which has set the selected field.
            String name = FieldsMapFragment.getViewModel(screen).getSelectedFieldLiveData().getValue().getName();
            List<String> texts = new ArrayList<>();
            StartScreens.await(() -> {
                // Cleared on every poll so only the texts currently on screen are checked.
                texts.clear();
                collectTexts(screen.requireView(), texts);
                // The sheet's header starts with the field name followed by ", ".
                return texts.stream().anyMatch(t -> t.startsWith(name + ", "));
            });
            Context context = screen.requireContext();
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.field_bottom_sheet_dialog_tabs_title_1)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.field_bottom_sheet_dialog_tabs_title_2)));
        });
    }

    /** The ruler of the Fields tab shows the measured area in the title. */
    @Test
    public void theRulerOfTheFieldsTabShowsTheMeasuredAreaInTheTitle() throws Exception {
        onTheFieldsTab(screen -> {
            FieldsMapViewModel viewModel = FieldsMapFragment.getViewModel(screen);
            // the fields are drawn (and the camera framed on them) before the user measures
            StartScreens.await(() -> viewModel.getMap().getGoogleMap().getPolygons().size() == 2);
            // Lets the framing settle before the ruler is opened.
            shadowOf(Looper.getMainLooper()).idle();
            // Opens the ruler; its controls layout must then be visible.
            viewModel.getMap().getMapControlView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FieldDialogsBinding binding = FieldsMapFragment.getBinding(screen);
            assertEquals(View.VISIBLE, binding.rulerBinding.controlsLayout.getVisibility());

            // A point at the map's centre for each of three places, then the outline is closed.
            LatLng[] points = {new LatLng(55.750, 37.600), new LatLng(55.750, 37.620), new LatLng(55.760, 37.610)};
            for (LatLng point : points) {
                // Zoom 15 centres the map on the point; firstButton then adds the map's centre as
                // a point.
                viewModel.getMap().getGoogleMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15.0F));
                shadowOf(Looper.getMainLooper()).idle();
                binding.rulerBinding.firstButton.performClick();
            }
            // thirdButton closes the three-point outline.
            binding.rulerBinding.thirdButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The title shows the area (the points are where the map's centre falls, to the pixel).
            double hectares = SphericalUtil.computeArea(Arrays.asList(points)) / 10000;
            // The toolbar's texts are read in view-tree order, so the title is the first one.
            Toolbar toolbar = screen.requireActivity().findViewById(R.id.fieldToolbar);
            List<String> title = new ArrayList<>();
            collectTexts(toolbar, title);
            assertTrue(title.toString(), title.get(0).endsWith(" ha"));
            // The triangle's base is about 1.25 km and its height about 1.11 km, so the area is
            // roughly 70 ha. A title such as "69,7 ha" parses to 69.7 once " ha" is dropped and
            // the comma becomes a point, and must lie within 0.05 ha of the computed value.
            assertEquals(hectares, Double.parseDouble(title.get(0).replace(" ha", "").replace(',', '.')), 0.05);
        });
    }

    /**
     * Callback that may throw checked exceptions, which java.util.function types do not allow.
     */
    interface Steps {
        void on(FieldsMapFragment screen) throws Exception;
    }

    /** Signs in as the seed's farmer against StubServer and runs the steps on the Fields tab. */
    private static void onTheFieldsTab(Steps steps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            // Opens MainActivity signed in against the stub, switches to the Fields tab and passes
            // its map fragment to the steps.
            steps.on(FieldScreensTest.fieldsTab(FieldScreensTest.mainScreen(app, server)));
        } finally {
            // Stops the server even if the steps fail.
            server.stop();
        }
    }

    /**
     * Depth-first walk collecting the text of each shown TextView that is not empty, in view-tree
     * order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 tries with 10 ms sleeps, about 5 s, idling the looper after each sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more, so the test fails with "condition not met" if it never
        // held.
        assertEquals("condition not met", true, done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        // boolean-returning methods answer FALSE, because a null cannot be unboxed to a primitive
        // boolean; other methods answer null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }
}
