package ru.ralvovia.digitalagro.app;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way the launcher does (the manifest's MAIN/LAUNCHER activity) and follows the
 * activities it opens until one opens no other: that is the screen the user sees.
 */
public final class StartScreens {

    static final String APPLICATION = "ru.ralvovia.digitalagro.app.DigitalAgroApplication";

    private StartScreens() {
    }

    /**
     * Robolectric creates the application for every test in one JVM, and the application sets up
     * WorkManager, which refuses a second set-up: call after each test that started the app.
     */
    public static void forgetWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /**
     * The screens' component is kept in a static holder and reads the application it was built
     * for: a test with a new application must not get the previous test's (its AccountManager,
     * database). Call after each test that started screens.
     */
    public static void forgetScreensComponent() throws ReflectiveOperationException {
        java.lang.reflect.Field holder;
        try {
            holder = Class.forName("ru.ralvovia.digitalagro.app.di.ComponentHolder").getDeclaredField("component");
        } catch (ClassNotFoundException notBuiltYet) {
            return;
        }
        holder.setAccessible(true);
        java.lang.reflect.Field reference = app.storage.WeakLazy.class.getDeclaredField("reference");
        reference.setAccessible(true);
        reference.set(holder.get(null), null);
    }

    /** Skips the calling test until the application class is part of the build. */
    static void assumeAppBuilt() {
        assumeTrue("the application class " + APPLICATION + " is not built yet (build/excluded.txt)",
                RuntimeEnvironment.getApplication().getClass().getName().equals(APPLICATION));
    }

    /** Skips the calling test until the manifest's launcher activity is part of the build. */
    static void assumeLauncherBuilt() {
        assumeAppBuilt();
        String launcher = launcherIntent().getComponent().getClassName();
        boolean built;
        try {
            Class.forName(launcher);
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        assumeTrue("the launcher " + launcher + " is not built yet (build/excluded.txt)", built);
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // the device's id, which every device has (the app registers its push token under it)
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        return intent;
    }

    /** What the last screen that start() built went on to open (null if nothing). */
    static Intent nextIntent;

    /** The activities started from the launcher, in order; the last one is on screen. */
    public static List<Activity> start(Intent intent, int maxScreens) throws ClassNotFoundException {
        List<Activity> screens = new ArrayList<>();
        while (intent != null && screens.size() < maxScreens) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            Activity activity = controller.get();
            screens.add(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        nextIntent = intent;
        return screens;
    }

    /**
     * The device's network as WorkManager checks it (connected and validated): work with a
     * network constraint, like the first sync, runs only then.
     */
    public static void networkUp(Context context) {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds (work off the main thread may answer). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("the screen did not get there in 30 s");
        }
    }

    /** The texts of the views that are shown, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown view that reads this text (a word a user finds and taps). */
    public static View shownText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no shown view reads \"" + text + "\": " + visibleTexts(activity));
        }
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
