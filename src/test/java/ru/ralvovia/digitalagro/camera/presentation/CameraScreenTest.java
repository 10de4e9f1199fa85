package ru.ralvovia.digitalagro.camera.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.view.TextureView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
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

    // A photo taken, the phone turned: the strip still shows it, and the pages Android makes again still turn, Next to the editor and its add
    // button back to the camera (without the mend the editor could not be made again, its restored comment was
    // written into a photo list not yet filled, and both pages lost the activity they tell).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the frame's pixels
    public void thePagesStillTurnAfterThePhoneIsTurned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("the application is not built yet",
                app.getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Intent intent = Camera2Activity.Companion.createIntent(app, "task-1", 7L, null, false, null);
        ActivityController<Camera2Activity> screen = Robolectric.buildActivity(Camera2Activity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        takePhoto(screen.get());

        RuntimeEnvironment.setQualifiers("+land");
        screen.recreate();
        ShadowLooper.idleMainLooper();
        Camera2Activity turned = screen.get();
        assertEquals(1, ((RecyclerView) turned.findViewById(R.id.capturedPhotosRecyclerView)).getAdapter().getItemCount());
        ViewPager pager = turned.findViewById(R.id.viewPager);
        turned.findViewById(R.id.nextButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        turned.findViewById(R.id.addPhoto).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The preview's surface comes up, the camera opens, the shutter is tapped and the camera device hands the image reader a frame. */
    public static void takePhoto(Camera2Activity camera) throws Exception {
        CameraFragment capture = (CameraFragment) camera.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CameraFragment).findFirst().get();
        TextureView preview = camera.findViewById(R.id.cameraPreview);
        SurfaceTexture texture = new SurfaceTexture(false);
        preview.setSurfaceTexture(texture);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 1280, 960);
        StartScreens.await(() -> ReflectionHelpers.getField(capture, "captureSession") != null);
        camera.findViewById(R.id.captureButton).performClick();
        ImageReader reader = ReflectionHelpers.getField(capture, "imageReader");
        ImageReader.OnImageAvailableListener listener = ReflectionHelpers.getField(reader, "mListener");
        ImageReader frame = ImageReader.newInstance(8, 6, PixelFormat.RGBA_8888, 1);
        Canvas canvas = frame.getSurface().lockCanvas(null);
        canvas.drawColor(Color.GREEN);
        frame.getSurface().unlockCanvasAndPost(canvas);
        listener.onImageAvailable(frame);
        StartScreens.await(() -> ((RecyclerView) camera.findViewById(R.id.capturedPhotosRecyclerView)).getAdapter().getItemCount() == 1);
    }
}
