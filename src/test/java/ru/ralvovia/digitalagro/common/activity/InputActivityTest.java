/*
 * Tests the free-text input screen through its result contract. Each test opens the screen with
 * the intent the contract builds, sets text through the activity's binding and clicks the action
 * button. It then checks whether the screen finished and what the contract parses from the result
 * intent.
 */
package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;

/** The free-text picker: what the user types comes back; a value its pattern refuses does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputActivityTest {

    /**
     * One contract builds every launch intent and also parses the results, so both sides use the
     * same extras.
     */
    private final InputActivity.InputContract contract = new InputActivity.InputContract();

    /**
     * Starts the screen with the intent the contract builds from the given data.
     */
    private InputActivity open(InputActivity.InputData input) {
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), input);
        return PickerTestSupport.start(InputActivity.class, intent);
    }

    @Test
    public void theTypedTextIsReturned() {
        // The first argument is the label shown as the subtitle, and "North" is the text the field
        // starts with.
        InputActivity activity = open(new InputActivity.InputData("Field name", "Name", "North", null, null, true, false, 0x58));
        // The screen opens with the given value and label.
        assertEquals("North", InputActivity.bindingOf(activity).textInputEditText.getText().toString());
        assertEquals("Field name", InputActivity.bindingOf(activity).subtitleText.getText().toString());

        // Replacing the starting text shows that the returned value is what the field holds at
        // click time.
        InputActivity.bindingOf(activity).textInputEditText.setText("North-East 2");
        InputActivity.bindingOf(activity).actionButton.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The contract's parsed result is the plain string.
        assertEquals("North-East 2", contract.parseResult(Activity.RESULT_OK, result));
    }

    @Test
    public void aValueTheRegexpRefusesIsNotReturned() {
        // No starting value is given and "\\d+" is the pattern the value must match.
        InputActivity activity = open(new InputActivity.InputData("Area", null, null, null, "\\d+", true, false, 0x0E));

        // An empty value does not match "\d+": the field shows the error and the screen stays.
        InputActivity.bindingOf(activity).actionButton.performClick();
        assertFalse(activity.isFinishing());
        // Refusal shows up as the common_err_input message set as the error on the input layout.
        assertEquals(activity.getString(R.string.common_err_input),
                String.valueOf(InputActivity.bindingOf(activity).inputLayout.getError()));
        // No result intent is set at all while the value is refused.
        assertNull(shadowOf(activity).getResultIntent());

        // A number is accepted.
        InputActivity.bindingOf(activity).textInputEditText.setText("42");
        InputActivity.bindingOf(activity).actionButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("42", contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent()));
    }
}
