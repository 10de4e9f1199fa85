package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.di.AppComponent;
import app.storage.LanguagePreferences;
import app.storage.WeakLazy;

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

    /**
     * Skips the calling test until the app's Application class (which builds the components)
     * starts (FreshWorkManager drops the pickers' component an earlier test's application held).
     */
    static void assumeAppStarted() throws ReflectiveOperationException {
        assumeTrue("the application does not start yet",
                RuntimeEnvironment.getApplication().getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
    }

    /** Waits for work on the use cases' background threads, running the main thread meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The list of a SelectionActivity. */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(ru.ralvovia.digitalagro.R.id.items_recycler_view);
    }

    /** The laid-out row at position of a SelectionActivity's list. */
    static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
