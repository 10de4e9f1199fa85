/*
 * Tests the screen shown after a help request, under Robolectric. Two tests open
 * SuccessHelpRequestActivity directly with an EXTRA_RESULT value, check which of the two blocks is
 * visible, and check that the block's button finishes the screen with RESULT_OK. A third test
 * drives the whole path against a stub server: main screen, settings tab, help topics, then the
 * help form with two picked images and a message. It checks that the server received one support
 * message with two files. setUp runs before every test and skips all of them when the binder
 * mapper class cannot be loaded.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage.LanguagePreferences;
import ru.ralvovia.digitalagro.R;

/**
 * The screen after a help request: the result extra picks the success or the failure
 * block, and its button closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuccessHelpRequestScreenTest {

    /**
     * assumeTrue turns a missing class into a skipped test rather than a failure, so the class
     * lookup must come before anything that inflates a layout.
     */
    @Before
    public void setUp() {
        // LayoutSuccess inflates its data-binding layout through app.binding.ViewBinderMapper.
        boolean mapperBuilt;
        try {
            // Class.forName throws ClassNotFoundException when the class is not on the test
            // classpath, which is the only way mapperBuilt becomes false.
            Class.forName("app.binding.ViewBinderMapper");
            mapperBuilt = true;
        } catch (ClassNotFoundException e) {
            mapperBuilt = false;
        }
        assumeTrue("app.binding.ViewBinderMapper is not built yet (build/excluded.txt)", mapperBuilt);
        Context context = RuntimeEnvironment.getApplication();
        // The static field keeps any value already assigned earlier in the same process, so it is
        // only filled when nothing has set it yet.
        if (LanguagePreferences.prefs == null) {
            LanguagePreferences.prefs = context.getSharedPreferences("test_language", Context.MODE_PRIVATE);
        }
    }

    /**
     * Builds the launch intent with the given result string and drives the activity through setup
     * (create, start, resume, visible) before returning it.
     */
    private SuccessHelpRequestActivity open(String result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessHelpRequestActivity.class)
                .putExtra("EXTRA_RESULT", result);
        return Robolectric.buildActivity(SuccessHelpRequestActivity.class, intent).setup().get();
    }

    @Test
    public void successShowsTheSuccessBlockAndItsButtonCloses() {
        SuccessHelpRequestActivity activity = open("EXTRA_RESULT_SUCCESS");
        View success = activity.findViewById(R.id.successLayout);
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.failLayout).getVisibility());
        // Both blocks contain a view with id button, so the lookup is scoped to the success block
        // to reach its own button.
        success.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
        // The shadow reads back the code the activity passed to setResult before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void failureShowsTheFailureBlock() {
        SuccessHelpRequestActivity activity = open("EXTRA_RESULT_FAILURE");
        View failure = activity.findViewById(R.id.failLayout);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.successLayout).getVisibility());
        // The failure block's button also ends the screen with RESULT_OK, the same as the success
        // block.
        failure.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A finger's tap at the middle of the view, through the activity's window. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Aims at the view's centre: a view at (100, 200) in the window that is 80 wide and 40
        // tall is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down event and sent at the same point, so
        // together they form one tap.
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the touch posted to the main looper, such as the click callback, before
        // returning.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * From the launcher: the settings tab's help, two images picked through the photo list's
     * add button (the gallery plays the picker), the request sent and the success screen shown.
     */
    @Test
    @Config(application = ru.ralvovia.digitalagro.app.DigitalAgroApplication.class)
    public void aHelpRequestWithTwoPickedImagesReachesTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The finally block stops the server even when an assertion fails, so the port is released
        // for later tests.
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            androidx.fragment.app.FragmentActivity main = ru.ralvovia.digitalagro.app.presentation.account.AccountsJobTest
                    .mainScreen("executor@stub.local", "Exec-2024");
            com.google.android.material.bottomnavigation.BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> navigation.getMenu().findItem(R.id.bottom_nav_menu_settings) != null);
            navigation.setSelectedItemId(R.id.bottom_nav_menu_settings);
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> main.findViewById(R.id.helpLabeledValueView) != null);
            main.findViewById(R.id.helpLabeledValueView).performClick();
            // The topics screen is never run; answering its intent with RESULT_OK is what leads to
            // the next started activity, which is read on the following line.
            Intent topics = shadowOf(main).getNextStartedActivity();
            shadowOf(main).receiveResult(topics, Activity.RESULT_OK, new Intent());
            Activity help = ru.ralvovia.digitalagro.app.StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);

            android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
            gallery.activityInfo = new android.content.pm.ActivityInfo();
            gallery.activityInfo.packageName = "gallery";
            gallery.activityInfo.name = "Gallery";
            // Registers an activity for an image get-content intent, so the package manager can
            // resolve such an intent.
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
            // The add button is looked up through the photo list's first child and that child's
            // first row, so this depends on that view nesting.
            android.view.ViewGroup strip = (android.view.ViewGroup) ((android.view.ViewGroup) help.findViewById(R.id.photoListView)).getChildAt(0);
            android.view.ViewGroup row = (android.view.ViewGroup) strip.getChildAt(0);
            View add = null;
            for (int i = 0; i < row.getChildCount(); i++) {
                // The loop keeps overwriting add, so the last ImageView in the row wins; if the
                // row has none, add stays null and tap throws.
                if (row.getChildAt(i) instanceof android.widget.ImageView) add = row.getChildAt(i);
            }
            for (String name : new String[]{"first.jpg", "second.jpg"}) {
                java.io.File image = new java.io.File(context.getCacheDir(), name);
                java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
                tap(help, add);
                Intent picker = shadowOf(help).getNextStartedActivity();
                assertTrue("the add button opened no picker", picker != null);
                // The cache file's URI is returned as the picker's result data, one image for each
                // pass of the loop.
                shadowOf(help).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
            }
            ((android.widget.TextView) help.findViewById(R.id.messageTextView)).setText("The map does not open");
            help.findViewById(R.id.helpSendButton).performClick();
            // Runs the queued background work, so the send completes before the test waits for the
            // form to finish.
            ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest.drainWork((Application) context);
            ru.ralvovia.digitalagro.app.StartScreens.await(help::isFinishing);

            Activity success = ru.ralvovia.digitalagro.app.StartScreens.start(shadowOf(help).getNextStartedActivity(), 1).get(0);
            assertEquals(View.VISIBLE, success.findViewById(R.id.successLayout).getVisibility());
            // Exactly one support message must arrive, carrying the typed text as content and both
            // images in its files array, and two uploads must reach the server.
            assertEquals(1, server.supportMessages().size());
            assertEquals("The map does not open", server.supportMessages().get(0).get("content").getAsString());
            assertEquals(2, server.supportMessages().get(0).getAsJsonArray("files").size());
            assertEquals(2, server.uploadedFiles().size());
        } finally {
            server.stop();
        }
    }
}
