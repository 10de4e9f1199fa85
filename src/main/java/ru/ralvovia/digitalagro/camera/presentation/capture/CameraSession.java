package ru.ralvovia.digitalagro.camera.presentation.capture;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread the camera callbacks and the image saving run on, between start() and
 * stop() (the capture page's resume and pause).
 */
final class CameraSession {
    private HandlerThread thread;
    private Handler handler;

    void start() {
        thread = new HandlerThread("CameraBackground");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    void stop() {
        if (thread != null) {
            thread.quitSafely();
        }
        thread = null;
        handler = null;
    }

    /** Null while the session is stopped. */
    Handler getHandler() {
        return handler;
    }
}
