package ru.ralvovia.digitalagro.app.presentation.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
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

/** The fields screens of the running app, signed in as the seed's farmer against StubServer. */
@RunWith(RobolectricTestRunner.class)
public class FieldScreensTest {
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
    private MainActivity mainScreen() throws Exception {
        Activity firstSync = StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
        StartScreens.await(firstSync::isFinishing);
        Intent main = shadowOf(firstSync).getNextStartedActivity();
        InitialSyncJobTest.drainWork(app);
        return (MainActivity) StartScreens.start(main, 1).get(0);
    }

    /** The bottom navigation's Fields tab. */
    private static FieldsMapFragment fieldsTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_fields);
        shadowOf(Looper.getMainLooper()).idle();
        return (FieldsMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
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
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 16: a tapped field's sheet lists its NDVI images, and a downloaded one is overlaid on it. */
    @Test
    public void aTappedFieldListsItsIndexImagesAndOverlaysADownloadedOne() throws Exception {
        MainActivity main = mainScreen();
        completeDownloads();
        FieldsMapFragment fields = fieldsTab(main);
        GoogleMap map = FieldsMapFragment.getViewModel(fields).getMap().getGoogleMap();
        StartScreens.await(() -> !map.getPolygons().isEmpty());

        map.clickPolygon(map.getPolygons().get(0));
        RecyclerView images = FieldsMapFragment.getBinding(fields).bottomSheetIndex.findViewById(R.id.index_images_recycler);
        StartScreens.await(() -> images.getAdapter().getItemCount() > 0);
        long fieldId = FieldsMapFragment.getViewModel(fields).getSelectedFieldLiveData().getValue().getId();
        assertEquals(4, images.getAdapter().getItemCount());
        StartScreens.await(() -> !map.getGroundOverlays().isEmpty());
        assertEquals(fieldId, map.getGroundOverlays().get(0).getTag());
        assertTrue(new File(map.getGroundOverlays().get(0).getImage().getPath()).exists());
    }
}
