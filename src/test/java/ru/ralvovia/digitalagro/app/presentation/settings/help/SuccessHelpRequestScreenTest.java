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
 * Job 37, the screen after a help request: the result extra picks the success or the failure
 * block, and its button closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuccessHelpRequestScreenTest {

    @Before
    public void setUp() {
        // LayoutSuccess inflates its data-binding layout through app.binding.ViewBinderMapper.
        boolean mapperBuilt;
        try {
            Class.forName("app.binding.ViewBinderMapper");
            mapperBuilt = true;
        } catch (ClassNotFoundException e) {
            mapperBuilt = false;
        }
        assumeTrue("app.binding.ViewBinderMapper is not built yet (build/excluded.txt)", mapperBuilt);
        Context context = RuntimeEnvironment.getApplication();
        if (LanguagePreferences.prefs == null) {
            LanguagePreferences.prefs = context.getSharedPreferences("test_language", Context.MODE_PRIVATE);
        }
    }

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
        success.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void failureShowsTheFailureBlock() {
        SuccessHelpRequestActivity activity = open("EXTRA_RESULT_FAILURE");
        View failure = activity.findViewById(R.id.failLayout);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.successLayout).getVisibility());
        failure.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
