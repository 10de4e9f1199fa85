package ru.ralvovia.digitalagro.camera.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.camera.presentation.capture.CameraFragment;
import ru.ralvovia.digitalagro.camera.presentation.photoedit.PhotoEditorFragment;
import ru.ralvovia.digitalagro.common.widget.ViewPager;

/** The photo screen pages between the camera and the photo editor. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Test
    public void aFailedCaptureOpensThePhotoEditorAndBackReturnsToTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("the application is not built yet",
                app.getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = Camera2Activity.Companion.createIntent(app, "task-1", 7L, null, false, null);
        Camera2Activity activity = Robolectric.buildActivity(Camera2Activity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CameraFragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PhotoEditorFragment));
        assertEquals(0, pager.getCurrentItem());

        activity.onCaptureFailed();
        assertEquals(1, pager.getCurrentItem());

        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
    }

    // The storage already allowed, the camera allowed in the system dialog the screen asks with: the pages are built
    // (without the mend the grant came under the camera-only request code, initView never ran: a blank screen).
    @Test
    public void theCameraAllowedInTheDialogAfterTheStorageBuildsThePages() {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("the application is not built yet",
                app.getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the inspection's photos open it
        Intent intent = Camera2Activity.Companion.createIntent(app, "", null, null, true, "EXTRA_CAMERA_PHOTOS");
        ActivityController<Camera2Activity> screen = Robolectric.buildActivity(Camera2Activity.class, intent).setup();
        Camera2Activity activity = screen.get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(null, pager.getAdapter());

        // the system dialog: the user allows the camera for the request the screen made
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        screen.pause();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        int[] results = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        screen.resume();
        ShadowLooper.idleMainLooper();

        assertTrue("the pager has no adapter after the camera was allowed", pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.captureButton).isShown());
    }
}
