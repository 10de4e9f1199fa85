package ru.ralvovia.digitalagro.app.presentation.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import java.util.List;
import app.agro.mobile.data.model.image.IndexImage2;
import ru.ralvovia.digitalagro.app.presentation.field.map.IndexImageAdapter;

import app.data.field.Field2;
import app.databinding.AbstractFieldScreenBinding;
import app.model.entity.DictionaryEntry;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationActivity;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationViewModel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.LauncherTest;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import ru.ralvovia.digitalagro.task.TaskJobsTest;

/** The fields screens of the running app, signed in as the seed's farmer against StubServer. */
@RunWith(RobolectricTestRunner.class)
public class FieldScreensTest {
    /** A phone's screen (1080 x 1920 px), on which the map fits the fields with its padding. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    private Application app;
    private StubServer server;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Sign-in, the first sync with its work drained, and the main screen (a farmer's: the fields tab). */
    public static MainActivity mainScreen(Application app, StubServer server) throws Exception {
        Activity firstSync = StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
        StartScreens.await(firstSync::isFinishing);
        Intent main = shadowOf(firstSync).getNextStartedActivity();
        InitialSyncJobTest.drainWork(app);
        return (MainActivity) StartScreens.start(main, 1).get(0);
    }

    /** The bottom navigation's Fields tab. */
    public static FieldsMapFragment fieldsTab(MainActivity main) throws InterruptedException {
        BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        // the tabs show once the farmer check has answered
        StartScreens.await(() -> navigation.getMenu().size() > 0);
        navigation.setSelectedItemId(R.id.bottom_nav_menu_fields);
        shadowOf(Looper.getMainLooper()).idle();
        return (FieldsMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * A finger's tap on the screen, through the window, on a field drawn on the map: between its
     * middle (where its marker is) and its first corner.
     */
    public static void tap(Activity activity, GoogleMap map, Polygon field) {
        double lat = 0, lng = 0;
        for (LatLng point : field.getPoints()) {
            lat += point.latitude / field.getPoints().size();
            lng += point.longitude / field.getPoints().size();
        }
        LatLng corner = field.getPoints().get(0);
        tap(activity, map, new LatLng((lat + 3 * corner.latitude) / 4, (lng + 3 * corner.longitude) / 4));
    }

    /** A finger's tap on the screen, through the window, at this spot of the map. */
    public static void tap(Activity activity, GoogleMap map, LatLng spot) {
        android.graphics.Point onMap = map.getProjection().toScreenLocation(spot);
        int[] origin = new int[2];
        activity.findViewById(R.id.map).getLocationInWindow(origin);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, origin[0] + onMap.x, origin[1] + onMap.y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** DownloadManager's part: fetches each requested file to its destination and announces it. */
    private void completeDownloads() throws Exception {
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        for (long id = 0; id < shadowOf(manager).getRequestCount(); id++) {
            DownloadManager.Request request = shadowOf(manager).getRequest(id);
            try (okhttp3.Response response = new OkHttpClient().newCall(
                    new okhttp3.Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute()) {
                Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), response.body().bytes());
            }
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A field tapped on the screen, its index control opens the sheet listing its NDVI
     * images; the DownloadManager finishes the downloads the sync asked for, and a row tapped then
     * is overlaid on the field.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void aTappedFieldListsItsIndexImagesAndOverlaysADownloadedOne() throws Exception {
        MainActivity main = mainScreen(app, server);
        FieldsMapFragment fields = fieldsTab(main);
        GoogleMap map = FieldsMapFragment.getViewModel(fields).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 2);

        tap(main, map, map.getPolygons().get(0));
        main.findViewById(R.id.index_image).performClick();
        RecyclerView images = FieldsMapFragment.getBinding(fields).bottomSheetIndex.findViewById(R.id.index_images_recycler);
        StartScreens.await(() -> images.getAdapter().getItemCount() == 4 && images.getChildCount() == 4);
        long fieldId = FieldsMapFragment.getViewModel(fields).getSelectedFieldLiveData().getValue().getId();
        int row = 1;
        File image = new File(rows(images).get(row).getFilePath());
        assertFalse(image.exists());

        completeDownloads();
        assertTrue(image.exists());
        images.getChildAt(row).performClick();
        StartScreens.await(() -> map.getGroundOverlays().size() == 1
                && image.getPath().equals(map.getGroundOverlays().get(0).getImage().getPath()));
        assertEquals(fieldId, map.getGroundOverlays().get(0).getTag());
    }

    /**
     * A field tapped on the map and its sheet closed, the map zoomed out and the
     * other field tapped: the sheet's Tasks page lists that field's own tasks (the seed's four are
     * on field 1001, none on 1002).
     */
    @Test
    @Config(qualifiers = PHONE)
    public void aSecondFieldSelectedAfterTheFirstSheetIsClosedShowsItsOwnTasks() throws Exception {
        MainActivity main = mainScreen(app, server);
        GoogleMap map = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 2);
        List<String> tasks = List.of("Подкормка селитрой", "Сев подсолнечника", "Уборка пшеницы", "Культивация");
        for (long field : new long[]{1002, 1001}) {
            tap(main, map, map.getPolygons().stream().filter(p -> Long.valueOf(field).equals(p.getTag())).findFirst().orElseThrow());
            StartScreens.await(() -> StartScreens.visibleTexts(main).containsAll(field == 1001 ? tasks : List.of(main.getString(R.string.tasks_empty))));
            main.findViewById(R.id.closeIcon).performClick();
            main.findViewById(R.id.zoom_out_image).performClick();
            main.findViewById(R.id.zoom_out_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * After a tab switch (Tasks, then Fields again): a field made in the app lists its NDVI
     * dates without images; one is tapped and its download confirmed, and once the DownloadManager
     * has finished it the image is overlaid on the field.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void afterATabSwitchAConfirmedIndexImageDownloadIsShown() throws Exception {
        MainActivity main = mainScreen(app, server);
        // wide enough that a tap near its corner misses its marker
        createField(main, fieldsTab(main), "Behind the pond", 45.30, 0.05);
        InitialSyncJobTest.drainWork(app);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_tasks);
        shadowOf(Looper.getMainLooper()).idle();
        FieldsMapFragment fields = fieldsTab(main);
        GoogleMap map = FieldsMapFragment.getViewModel(fields).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 3);

        tap(main, map, map.getPolygons().stream().filter(p -> !List.of(1001L, 1002L).contains(p.getTag())).findFirst().orElseThrow());
        main.findViewById(R.id.index_image).performClick();
        RecyclerView images = FieldsMapFragment.getBinding(fields).bottomSheetIndex.findViewById(R.id.index_images_recycler);
        StartScreens.await(() -> images.getAdapter().getItemCount() == 4 && images.getChildCount() == 4);
        int row = 1;
        assertEquals(null, rows(images).get(row).getFilePath());
        images.getChildAt(row).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_positive_button).performClick();
        InitialSyncJobTest.drainWork(app);
        completeDownloads();

        StartScreens.await(() -> rows(images).get(row).getFilePath() != null);
        File image = new File(rows(images).get(row).getFilePath());
        assertTrue(image.exists());
        images.getChildAt(row).performClick();
        StartScreens.await(() -> map.getGroundOverlays().size() == 1
                && image.getPath().equals(map.getGroundOverlays().get(0).getImage().getPath()));
    }

    /**
     * With the first field's sheet open, the other field tapped on the map: the sheet's
     * culture line reads the other field's culture (the seed's 1002 is sunflower, 1001 winter wheat).
     */
    @Test
    @Config(qualifiers = PHONE)
    public void anotherFieldTappedWithASheetOpenShowsItsOwnCulture() throws Exception {
        MainActivity main = mainScreen(app, server);
        GoogleMap map = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 2);
        for (long field : new long[]{1002, 1001}) {
            tap(main, map, map.getPolygons().stream().filter(p -> Long.valueOf(field).equals(p.getTag())).findFirst().orElseThrow());
            StartScreens.await(() -> StartScreens.visibleTexts(main).contains(field == 1001 ? "Winter wheat" : "Sunflower"));
            // the map has moved to the tapped field: zoomed out, the other one is on the screen again
            main.findViewById(R.id.zoom_out_image).performClick();
            main.findViewById(R.id.zoom_out_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(StartScreens.visibleTexts(main).contains("Sunflower"));
    }

    /**
     * List, then the list's Map: the map shows the fields again, and a tap inside
     * one opens its sheet; after a zoom the chosen field's outline is still drawn as chosen (wider),
     * and, the sheet closed, a tap on the other field's marker zooms the map to that field.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void theListsMapShowsTheFieldsAgain() throws Exception {
        MainActivity main = mainScreen(app, server);
        GoogleMap first = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> first.getPolygons().size() == 2);
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_list);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Sunflower (1)"));
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_map);
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = FieldsMapFragment.getViewModel((FieldsMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).getMap().getGoogleMap();
        assertEquals(2, map.getPolygons().size());
        tap(main, map, map.getPolygons().stream().filter(p -> Long.valueOf(1002).equals(p.getTag())).findFirst().orElseThrow());
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Sunflower"));
        // drawn wider than the other, the chosen field stays so while the map is zoomed out, in and out and clusters again
        StartScreens.await(() -> map.getPolygons().stream().allMatch(p -> p.getStrokeWidth() == (p.getTag().equals(1002L) ? 8.0F : 4.0F)));
        for (int zoom : new int[]{R.id.zoom_out_image, R.id.zoom_in_image, R.id.zoom_out_image}) {
            main.findViewById(zoom).performClick();
            for (int i = 0; i < 50; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(10);
                for (Polygon field : map.getPolygons()) assertEquals(field.getTag().equals(1002L) ? 8.0F : 4.0F, field.getStrokeWidth(), 0);
            }
        }
        main.findViewById(R.id.closeIcon).performClick();
        Polygon other = map.getPolygons().stream().filter(p -> Long.valueOf(1001).equals(p.getTag())).findFirst().orElseThrow();
        LatLng marker = map.getMarkers().stream().map(m -> m.getPosition())
                .filter(p -> com.google.maps.android.PolyUtil.containsLocation(p, other.getPoints(), false)).findFirst().orElseThrow();
        assertTrue(map.getCameraPosition().zoom < 14.0F);
        tap(main, map, marker);
        assertEquals(marker, map.getCameraPosition().target);
        assertEquals(14.0F, map.getCameraPosition().zoom, 0);
    }

    /** On a phone set to Russian: the ruler's area on the toolbar ends left of its first action item (Undo). */
    @Test
    @Config(qualifiers = "ru")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theRulersAreaInRussianEndsBeforeItsUndo() throws Exception {
        MainActivity main = mainScreen(app, server);
        FieldsMapFragment fields = fieldsTab(main);
        StartScreens.await(() -> FieldsMapFragment.getViewModel(fields).getMap() != null && main.findViewById(R.id.ruler_image).getWidth() > 0);
        TaskJobsTest.tap(main, main.findViewById(R.id.ruler_image));
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        TaskJobsTest.tap(notice, notice.findViewById(R.id.alert_dialog_positive_button));
        for (double[] spot : new double[][]{{45.35, 39.90}, {45.35, 39.91}, {45.36, 39.91}, {45.35, 39.9001}}) {
            FieldsMapFragment.getViewModel(fields).getMap().getGoogleMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(spot[0], spot[1]), 15.0F));
            shadowOf(Looper.getMainLooper()).idle();
            TaskJobsTest.tap(main, StartScreens.shownText(main, main.getString(spot[1] == 39.9001 ? R.string.layout_success_action_1 : R.string.map_ruler_action_add)));
        }
        android.widget.TextView area = main.findViewById(R.id.fieldToolbar).findViewById(R.id.titleText);
        assertTrue(area.getText().toString(), area.getText().toString().matches("\\d+,\\d\\d га"));
        View undo = StartScreens.shownText(main, main.getString(R.string.rule_menu_undo));
        int[] areaAt = new int[2], undoAt = new int[2];
        area.getLocationOnScreen(areaAt);
        undo.getLocationOnScreen(undoAt);
        assertTrue(areaAt[0] + area.getWidth() + " > " + undoAt[0], areaAt[0] + area.getWidth() <= undoAt[0]);
    }

    /**
     * A field's sheet open, List, then the list's Map: the sheet shown
     * again reads as after a tap: the field's culture, the index control shown, the ruler's hidden.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void theListsMapShowsAnOpenSheetAsATapDoes() throws Exception {
        MainActivity main = mainScreen(app, server);
        GoogleMap map = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 2);
        tap(main, map, map.getPolygons().stream().filter(p -> Long.valueOf(1002).equals(p.getTag())).findFirst().orElseThrow());
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Sunflower"));
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_list);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Sunflower (1)"));
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_map);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> main.findViewById(R.id.closeIcon) != null && main.findViewById(R.id.closeIcon).isShown());
        assertTrue(StartScreens.visibleTexts(main).toString(), StartScreens.visibleTexts(main).contains("Sunflower"));
        assertTrue(main.findViewById(R.id.index_image).isShown());
        assertFalse(main.findViewById(R.id.ruler_image).isShown());
    }

    /**
     * A field's weather seen once, then the server out of reach while the phone still
     * reports a network: the field's sheet opened again shows the forecast the app stored.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void aFieldsWeatherSeenOnceIsShownAgainWhenTheServerIsOutOfReach() throws Exception {
        MainActivity main = mainScreen(app, server);
        GoogleMap map = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 2);
        Polygon field = map.getPolygons().stream().filter(p -> Long.valueOf(1002).equals(p.getTag())).findFirst().orElseThrow();
        // the days' rows as read on the weather tab: their precipitation and wind
        java.util.function.Supplier<List<String>> days = () -> StartScreens.visibleTexts(main).stream()
                .filter(text -> text.matches("[\\d.]+ (mm|m/s)")).collect(java.util.stream.Collectors.toList());
        tap(main, map, field);
        TaskJobsTest.tap(main, StartScreens.shownText(main, main.getString(R.string.field_bottom_sheet_dialog_tabs_title_2)));
        StartScreens.await(() -> days.get().size() == 8);
        List<String> forecast = days.get();
        main.findViewById(R.id.closeIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        server.stop();
        tap(main, map, field);
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Sunflower"));
        TaskJobsTest.tap(main, StartScreens.shownText(main, main.getString(R.string.field_bottom_sheet_dialog_tabs_title_2)));
        // the sheet drawn up by its title, over the map
        View title = StartScreens.shownText(main, "Sunflower");
        int[] at = new int[2];
        title.getLocationInWindow(at);
        drag(main, at[1], at[1] - 1400);
        StartScreens.await(() -> forecast.equals(days.get()));
        assertEquals(forecast, days.get());
    }

    /**
     * The fields list of the agronomist's account card, the phone turned (the card made
     * anew in landscape): each culture's group lists each of its fields once, as before the turn.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void theFieldsListTurnedWithThePhoneListsEachFieldOnce() throws Exception {
        MainActivity main = (MainActivity) ru.ralvovia.digitalagro.app.presentation.account.AccountsJobTest.mainScreen("executor@stub.local", "Exec-2024");
        RecyclerView accounts = main.findViewById(R.id.accountsRecyclerView);
        StartScreens.await(() -> accounts.getChildCount() == 1);
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        TaskJobsTest.tap(main, accounts.getChildAt(0));
        Activity card = StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);
        StartScreens.await(() -> StartScreens.visibleTexts(card).contains(card.getString(R.string.account_tabs_title_1)));
        shadowOf(card).clickMenuItem(R.id.menu_fields_item_list);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> StartScreens.visibleTexts(card).contains("Sunflower (1)"));
        // the groups' titles and the fields' rows
        java.util.function.Function<Activity, List<String>> listed = screen -> StartScreens.visibleTexts(screen).stream()
                .filter(text -> text.matches(".* \\(\\d+\\)|Поле .*")).collect(java.util.stream.Collectors.toList());
        List<String> before = listed.apply(card);

        RuntimeEnvironment.setQualifiers("+land");
        card.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the card Android puts up after the turn, and its list once its loads have settled
        Activity turned = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(screen -> screen.getClass() == card.getClass() && screen != card).findFirst().orElseThrow();
        StartScreens.await(() -> listed.apply(turned).size() >= before.size());
        for (int i = 0; i < 100; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(before, listed.apply(turned));
    }

    @SuppressWarnings("unchecked")
    private static List<IndexImage2> rows(RecyclerView images) {
        return new ArrayList<>((List<IndexImage2>) ((IndexImageAdapter) images.getAdapter()).getItems());
    }


    /**
     * "Create..." on the fields tab opens field creation; the farmer's one account is
     * taken, an outline is traced, name, culture, variety and sowing date are entered, and the
     * saved field is sent to the server (SendFieldWorker) with its sowing. Two fields made so are
     * still in the app after their send work: listed with their own areas and drawn on the map;
     * after a new sign-in they are listed under their culture.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void fieldsCreatedOnTheScreensReachTheServerAndStayInTheApp() throws Exception {
        MainActivity main = mainScreen(app, server);
        FieldsMapFragment fields = fieldsTab(main);
        Field2 saved = createField(main, fields, "Behind the pond", 45.30, 0.02);
        assertEquals("Sunflower", saved.getSowing().getCulture().getName3());
        assertEquals("Lakomka", saved.getSowing().getSort());
        assertEquals("20/04/2026", new java.text.SimpleDateFormat("dd/MM/yyyy").format(saved.getSowing().getSowingDate()));
        Field2 other = createField(main, fields, "By the road", 45.32, 0.01);

        // the fields as sent, with their sowing and the area of the outline in m²
        InitialSyncJobTest.drainWork(app);
        JsonObject sent = server.fields(server.seedAccountGuid()).stream()
                .filter(f -> f.get("name").getAsString().equals("Behind the pond")).findFirst().orElseThrow();
        JsonObject sowing = sent.getAsJsonArray("sowings").get(0).getAsJsonObject();
        assertEquals(103, sowing.getAsJsonObject("culture").get("id").getAsInt());
        assertEquals("Lakomka", sowing.get("sort").getAsString());
        assertEquals("20/04/2026", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(sowing.get("sowingDate").getAsLong())));
        assertEquals(saved.getArea() * 10000, sent.get("passportArea").getAsDouble(), 0.01);
        assertEquals(3, sent.getAsJsonObject("polygon").getAsJsonArray("coordinates").get(0).getAsJsonObject()
                .getAsJsonArray("coordinates").size());
        assertTrue(server.fields(server.seedAccountGuid()).stream().anyMatch(f -> f.get("name").getAsString().equals("By the road")));

        // still in the app: the fields tab draws the seed's two and the new two, its list shows them with their areas
        GoogleMap map = FieldsMapFragment.getViewModel(fieldsTab(main)).getMap().getGoogleMap();
        StartScreens.await(() -> map.getPolygons().size() == 4);
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_list);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Behind the pond " + main.getString(R.string.fields_group_area, saved.getArea()))
                && StartScreens.visibleTexts(main).contains("By the road " + main.getString(R.string.fields_group_area, other.getArea())));

        // the list scrolls: a drag up moves it all up and brings its last row, below the screen's edge, into view
        View first = ((android.view.ViewGroup) main.findViewById(R.id.fields_groups_container)).getChildAt(0);
        View last = (View) StartScreens.shownText(main, "By the road " + main.getString(R.string.fields_group_area, other.getArea())).getParent().getParent();
        int firstBottom = bottom(first), edge = bottom(main.findViewById(R.id.main_container));
        assertTrue(bottom(last) > edge);
        drag(main, edge - 100, edge - 1000);
        assertTrue(bottom(first) < firstBottom && bottom(last) <= edge);

        // signed out and in again, the app lists what the server kept: the new two under their culture
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_settings);
        StartScreens.await(() -> main.findViewById(R.id.logoutInfoBlockView) != null);
        main.findViewById(R.id.logoutInfoBlockView).performClick();
        StartScreens.await(main::isFinishing);
        // the launcher the sign-out opened starts again below, and the pickers' screens were answered above
        while (shadowOf(app).getNextStartedActivity() != null) { }
        MainActivity again = mainScreen(app, server);
        fieldsTab(again);
        shadowOf(again).clickMenuItem(R.id.menu_fields_item_list);
        StartScreens.await(() -> StartScreens.visibleTexts(again).contains("By the road " + main.getString(R.string.fields_group_area, other.getArea())));
        assertTrue(StartScreens.visibleTexts(again).toString(), StartScreens.visibleTexts(again).contains("Sunflower (3)"));
    }

    /**
     * Offline: three fields made with the network down are queued; once it is back and the
     * work has run, each reaches the server with its own name and culture, and the list shows each
     * under its own culture.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void fieldsCreatedOfflineAllReachTheServerOnceTheNetworkIsBack() throws Exception {
        MainActivity main = mainScreen(app, server);
        FieldsMapFragment fields = fieldsTab(main);
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        createField(main, fields, "Pond", 45.30, 0.02, new DictionaryEntry(103, "sunflower", "Sunflower", true, 0), "Ясон");
        createField(main, fields, "Road", 45.32, 0.01, new DictionaryEntry(101, "wheat_winter", "Winter wheat", true, 0), null);
        createField(main, fields, "Hill", 45.28, 0.01, new DictionaryEntry(105, "soybean", "Soybean", true, 0), "Аляска");
        StartScreens.networkUp(app);
        InitialSyncJobTest.drainWork(app);

        assertEquals(5, server.fields(server.seedAccountGuid()).size());
        java.util.Map<String, Integer> cultures = new java.util.HashMap<>();
        for (JsonObject f : server.fields(server.seedAccountGuid())) {
            cultures.put(f.get("name").getAsString(), f.getAsJsonArray("sowings").get(0).getAsJsonObject().getAsJsonObject("culture").get("id").getAsInt());
        }
        assertEquals(Integer.valueOf(103), cultures.get("Pond"));
        assertEquals(Integer.valueOf(101), cultures.get("Road"));
        assertEquals(Integer.valueOf(105), cultures.get("Hill"));

        // each group of the list: its culture's title, then its fields
        shadowOf(main).clickMenuItem(R.id.menu_fields_item_list);
        shadowOf(Looper.getMainLooper()).idle();
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Soybean (1)"));
        List<String> shown = new ArrayList<>();
        for (String text : StartScreens.visibleTexts(main)) {
            if (text.matches(".*\\(\\d\\)|(Pond|Road|Hill) .*")) shown.add(text.replaceAll(" [\\d.]+ ha$", ""));
        }
        for (String[] group : new String[][]{{"Sunflower (2)", "Pond"}, {"Winter wheat (2)", "Road"}, {"Soybean (1)", "Hill"}}) {
            assertEquals(shown.toString(), shown.indexOf(group[0]) + 1, shown.indexOf(group[1]));
        }
    }

    /** The bottom of a view on the screen. */
    private static int bottom(View view) {
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        return origin[1] + view.getHeight();
    }

    /** A finger's drag on the screen, through the window, up or down from one height to another. */
    private static void drag(Activity activity, int fromY, int toY) {
        long now = android.os.SystemClock.uptimeMillis();
        int[][] moves = {{android.view.MotionEvent.ACTION_DOWN, fromY}, {android.view.MotionEvent.ACTION_MOVE, (fromY + toY) / 2},
                {android.view.MotionEvent.ACTION_MOVE, toY}, {android.view.MotionEvent.ACTION_UP, toY}};
        for (int[] move : moves) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now += 50, move[0], 540, move[1], 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a field from the fields tab's Create... sheet, its outline traced at the given latitude, width degrees wide. */
    private static Field2 createField(MainActivity main, FieldsMapFragment fields, String name, double latitude, double width) throws Exception {
        return createField(main, fields, name, latitude, width, new DictionaryEntry(103, "sunflower", "Sunflower", true, 0), "Lakomka");
    }

    /** As above, with this culture and variety (none if null). */
    private static Field2 createField(MainActivity main, FieldsMapFragment fields, String name, double latitude, double width,
            DictionaryEntry culture, String variety) throws Exception {
        shadowOf(main).clickMenuItem(R.id.menu_item_create);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = fields.getChildFragmentManager().findFragmentByTag("CreationBottomSheetDialogFragment");
        StartScreens.await(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.fieldCreationLabeledValue) != null);
        sheet.getView().findViewById(R.id.fieldCreationLabeledValue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FieldCreationActivity creation = (FieldCreationActivity) StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);

        // the outline: a point at the map's centre for each corner, then closed
        Fragment outline = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        FieldCreationViewModel viewModel = new ViewModelProvider(creation).get(FieldCreationViewModel.class);
        StartScreens.await(() -> viewModel.getAccounts().getValue() != null);
        GoogleMap map = viewModel.getMap().getGoogleMap();
        AbstractFieldScreenBinding mapScreen = DataBindingUtil.getBinding(outline.requireView());
        LatLng[] corners = {new LatLng(latitude, 39.80), new LatLng(latitude, 39.80 + width), new LatLng(latitude + 0.01, 39.80 + width), new LatLng(latitude, 39.80)};
        for (int i = 0; i < corners.length; i++) {
            // the map fits the account's fields once it has loaded them: if that moved it off the corner, it is moved back
            do {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(corners[i], 14.0F));
                shadowOf(Looper.getMainLooper()).idle();
            } while (Math.abs(map.getCameraPosition().target.latitude - corners[i].latitude) > 1e-6
                    || Math.abs(map.getCameraPosition().target.longitude - corners[i].longitude) > 1e-6);
            (i < 3 ? mapScreen.cancelButton : mapScreen.deleteButton).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // the field's details, each answered as its picker answers
        Fragment info = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        answer(creation, info.requireView().findViewById(R.id.nameLabeledValue), new Intent().putExtra("EXTRA_VALUE", name));
        answer(creation, info.requireView().findViewById(R.id.cultureLabeledValue), new Intent().putParcelableArrayListExtra("EXTRA_RESULT",
                new ArrayList<>(Collections.singletonList(culture))));
        if (variety != null) {
            answer(creation, info.requireView().findViewById(R.id.sortLabeledValue), new Intent().putExtra("EXTRA_VALUE", variety));
        }
        info.requireView().findViewById(R.id.dateLabeledValue).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2026, 3, 20);
        info.requireView().findViewById(R.id.saveButton).performClick();
        StartScreens.await(() -> viewModel.getCreatedField().getValue() != null);
        return viewModel.getCreatedField().getValue();
    }

    /** Clicks a value that opens a picker for its result and hands the picker's answer back. */
    private static void answer(FieldCreationActivity screen, View value, Intent result) {
        value.performClick();
        int request = shadowOf(screen).getNextStartedActivityForResult().requestCode;
        screen.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
