package ru.ralvovia.digitalagro.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import app.storage.LanguagePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts a picker with the intent its contract builds and reads back what it returns. */
final class PickerTestSupport {

    private PickerTestSupport() {
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // What the application does on start: the screens localize with the saved language.
        LanguagePreferences.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE);
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs what is queued on the main thread; the time step also opens the safe-click window. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

}
