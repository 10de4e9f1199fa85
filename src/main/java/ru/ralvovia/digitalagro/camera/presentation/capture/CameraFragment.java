/*
 * Runs a Camera2 capture page in a fixed order: onResume starts the background thread of
 * CameraSession, waits for the preview's surface, opens the back camera and makes a 1280×960 JPEG
 * ImageReader, and once the camera opens, a capture session with both surfaces shows a repeating
 * preview. takePicture sends one still request to the reader, and ImageListener's task writes that
 * image to a file and posts it to the main thread, where it joins the view model and the strip.
 * The camera, session and reader fields are set from camera callbacks on the background handler
 * and read on the main thread. onPause closes all three before stopping the thread.
 */
package ru.ralvovia.digitalagro.camera.presentation.capture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;

import app.camera.di.CameraComponent;
import app.camera.di.DaggerCameraComponent;
import app.ui.base.BaseFragment;
import app.ui.click.SafeClickKt;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.camera.presentation.CameraContract;
import ru.ralvovia.digitalagro.camera.presentation.CameraViewModel;
import ru.ralvovia.digitalagro.camera.presentation.model.PhotoPresentationModel;
import timber.log.Timber;

/**
 * The capture page of the camera: the Camera2 preview, the shutter, and the strip of the photos
 * taken so far (tap one to pick it or leave it out). "Next" hands the picked photos to the editor.
 */
public final class CameraFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    /**
     * One size serves both the JPEG reader and the preview buffer, so preview and photo share the
     * same 4:3 frame.
     */
    private static final int PHOTO_WIDTH = 1280;
    private static final int PHOTO_HEIGHT = 960;

    public ViewModelProvider.Factory viewModelFactory;

    private CameraContract viewDelegate;
    private CameraViewModel viewModel;
    /**
     * One object for the page's life; its thread is made anew on each resume and ended on each
     * pause.
     */
    private final CameraSession session = new CameraSession();
    private final ImageListener imageListener = new ImageListener();
    private final PhotoAdapter photosAdapter = new PhotoAdapter();
    /**
     * Photo saving runs off the main thread, so updates to the adapter and view model are posted
     * here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each is null while the camera is closed; takePicture checks the first two before using them.
     */
    private CameraDevice camera;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;

    /**
     * Package code reaches the inner ImageListener through this static accessor.
     */
    static ImageListener getImageListener(CameraFragment fragment) {
        return fragment.imageListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_camera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DaggerCameraComponent) CameraComponent.Companion.getComponent()).injectCaptureFragment(this);
        super.onCreate(savedInstanceState);
        // Shared with the activity and the editor page.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CameraViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView photosRecyclerView = view.findViewById(R.id.capturedPhotosRecyclerView);
        photosRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        photosRecyclerView.setAdapter(photosAdapter);
        // A page made again (a turned phone) shows the photos taken before it.
        photosAdapter.setPhotos(new LinkedList<>(viewModel.getPhotos()));
        SafeClickKt.addOnItemClickListener(photosRecyclerView, (position, itemView) -> {
            // The position indexes the adapter's list, so the tapped photo's selection flips and
            // only that row is redrawn.
            PhotoPresentationModel photo = photosAdapter.getPhotos().get(position);
            photo.setSelected(!photo.isSelected());
            photosAdapter.notifyItemChanged(position);
        });
        view.findViewById(R.id.captureButton).setOnClickListener(v -> takePicture());
        // Next does nothing until a photo is taken: the editor needs one.
        view.findViewById(R.id.nextButton).setOnClickListener(v -> {
            if (!viewModel.getPhotos().isEmpty()) {
                (viewDelegate != null ? viewDelegate : (CameraContract) requireActivity()).onCaptureFailed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started before the camera opens because the open, session and reader callbacks all use
        // its handler.
        session.start();
        TextureView preview = requireView().findViewById(R.id.cameraPreview);
        // The surface may already exist, for example after a pause that kept the view. Otherwise
        // the camera opens once the listener reports the surface.
        if (preview.isAvailable()) {
            openCamera(preview);
        } else {
            preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera(preview);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    public void onPause() {
        // The camera is closed while its callback thread still runs; the thread is stopped only
        // afterwards.
        closeCamera();
        session.stop();
        super.onPause();
    }

    /** The back camera, or the first one when there is none. */
    private static String backCamera(CameraManager manager) throws CameraAccessException {
        // Returns null when the device lists no camera, and openCamera then does nothing.
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : null;
    }

    @SuppressLint("MissingPermission")
    private void openCamera(TextureView preview) {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = backCamera(manager);
            if (cameraId == null) {
                return;
            }
            // At most two images can be held at once; each is closed in ImageListener's finally
            // block, which frees its slot.
            imageReader = ImageReader.newInstance(PHOTO_WIDTH, PHOTO_HEIGHT, ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(session, this), session.getHandler());
            // The permission is granted before the activity adds this page.
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    camera = device;
                    startPreview(preview);
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    // The field is cleared so that takePicture returns early until the camera is
                    // opened again.
                    device.close();
                    camera = null;
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    device.close();
                    camera = null;
                }
            }, session.getHandler());
        } catch (CameraAccessException | SecurityException e) {
            Timber.e(e);
        }
    }

    private void startPreview(TextureView preview) {
        CameraDevice device = camera;
        SurfaceTexture texture = preview.getSurfaceTexture();
        // The camera may have closed, or the surface gone, before this callback arrives; then no
        // preview starts.
        if (device == null || texture == null) {
            return;
        }
        texture.setDefaultBufferSize(PHOTO_WIDTH, PHOTO_HEIGHT);
        Surface previewSurface = new Surface(texture);
        try {
            CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(previewSurface);
            // The session gets both surfaces because a request may only target surfaces of its own
            // session. The preview request uses only the preview surface, and the still request in
            // takePicture uses only the reader.
            device.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession configured) {
                            captureSession = configured;
                            try {
                                // The repeating request keeps the preview live until the session
                                // closes; no per-frame callback is needed.
                                configured.setRepeatingRequest(request.build(), null, session.getHandler());
                            } catch (CameraAccessException e) {
                                Timber.e(e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession failed) {
                            Timber.e("camera session not configured");
                        }
                    }, session.getHandler());
        } catch (CameraAccessException e) {
            Timber.e(e);
        }
    }

    /** A still shot into the image reader; the JPEG is saved by ImageListener. */
    private void takePicture() {
        CameraDevice device = camera;
        CameraCaptureSession current = captureSession;
        // A shutter tap before the session is configured, or after the camera closed, is ignored.
        if (device == null || current == null) {
            return;
        }
        try {
            CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(imageReader.getSurface());
            int rotation = requireActivity().getWindowManager().getDefaultDisplay().getRotation();
            // The display rotation is looked up in OrientationMap to set the orientation written
            // into the JPEG.
            request.set(CaptureRequest.JPEG_ORIENTATION, OrientationMap.getOrientations().get(rotation));
            current.capture(request.build(), null, session.getHandler());
        } catch (CameraAccessException e) {
            Timber.e(e);
        }
    }

    private void closeCamera() {
        // Closed in this order: session, then camera, then reader. Each field is nulled, so a
        // second call does nothing.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /** Saves each captured image as a JPEG file and adds it, picked, to the photos taken. */
    final class ImageListener {
        /**
         * Returns the saving work for one image without running it; whoever runs the task decides
         * its thread.
         */
        Runnable createTask(Image image) {
            return () -> {
                // Falls back to internal storage when the app's external pictures folder is
                // unavailable.
                File directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(directory != null ? directory : requireContext().getFilesDir(),
                        "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream output = new FileOutputStream(file)) {
                    // A JPEG image has a single plane holding the compressed bytes, which are
                    // copied out whole.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    output.write(bytes);
                } catch (IOException e) {
                    Timber.e(e);
                    // When the write fails, no photo is added; the finally block still closes the
                    // image.
                    return;
                } finally {
                    image.close();
                }
                // viewModel.addPhoto returns the model that the strip shows; both updates run on
                // the main thread.
                mainHandler.post(() -> photosAdapter.addPhoto(viewModel.addPhoto(file)));
            };
        }
    }

    public static final class Companion {
        Companion() {
        }

        /** The capture page of the camera activity, which is told when the photos go on to the editor. */
        public final CameraFragment getInstance(CameraContract viewDelegate) {
            CameraFragment fragment = new CameraFragment();
            // viewDelegate is a plain field and not an argument, so a page recreated by the system
            // has null here and the Next button falls back to the activity as CameraContract.
            fragment.viewDelegate = viewDelegate;
            return fragment;
        }
    }
}
