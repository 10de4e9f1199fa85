/*
 * Tests the picker that lists a supplied set of items, in both single and multi mode. Each test
 * builds the launch intent with that mode's contract from the same three cultures, lays out the
 * list to reach its rows, and taps them. It then checks whether the screen finished and what the
 * contract parses: one item in single mode, or a list of the toggled items after Save in multi
 * mode.
 */
package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.entity.SelectionItem;
import app.model.entity.SimpleSelectionItem;
import app.ui.binding.ItemsListBindingBase;
import ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/** Picking from a supplied list: one tap returns that item; in multi mode the toggled ones are saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleSelectionActivityTest {

    /**
     * Three items with ids "1" to "3", kept in this order.
     */
    private static final List<SelectionItem> CULTURES = Arrays.asList(
            new SimpleSelectionItem("1", "Wheat", false, 0),
            new SimpleSelectionItem("2", "Barley", false, 0),
            new SimpleSelectionItem("3", "Maize", false, 0));

    /**
     * The list view every selection screen shares.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(ru.ralvovia.digitalagro.R.id.items_recycler_view);
    }

    /**
     * Measures the list 1080 px wide with unbounded height, so every row is laid out and has a
     * view holder at its adapter position.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTapReturnsTheTappedItem() {
        SimpleSelectionActivity.SingleSelectionContract contract = new SimpleSelectionActivity.SingleSelectionContract();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(),
                new SimpleSelectionActivity.Input("Culture", null, CULTURES, 2));
        SimpleSelectionActivity activity = PickerTestSupport.start(SimpleSelectionActivity.class, intent);

        // All three supplied items are shown.
        assertEquals(3, list(activity).getAdapter().getItemCount());
        // The supplied order is kept: Wheat, Barley, Maize, so position 1 is Barley.
        assertEquals("Barley", ((LabeledValueView) row(activity, 1)).getValue());
        // Single mode has no Save button.
        assertEquals(View.GONE, activity.findViewById(ru.ralvovia.digitalagro.R.id.save_button).getVisibility());

        // In single mode the tap alone finishes the screen.
        row(activity, 1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SelectionItem picked = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // Both the id and the display name come back, which shows the returned item is the tapped
        // one.
        assertEquals("2", picked.getItemId());
        assertEquals("Barley", picked.getDisplayName());
    }

    @Test
    public void inMultiModeTheToggledItemsAreSaved() {
        SimpleSelectionActivity.MultiSelectionContract contract = new SimpleSelectionActivity.MultiSelectionContract();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(),
                new SimpleSelectionActivity.Input("Cultures", "Pick the sown cultures", CULTURES, 0));
        SimpleSelectionActivity activity = PickerTestSupport.start(SimpleSelectionActivity.class, intent);

        // A tap only toggles the item; the screen stays until Save.
        row(activity, 2).performClick();
        row(activity, 0).performClick();
        // Moving the clock 3 seconds opens the safe-click window again, so the second tap on the
        // same row is counted.
        PickerTestSupport.idle();
        // The second tap on Maize toggles it off, leaving only Wheat selected.
        row(activity, 2).performClick();
        assertFalse(activity.isFinishing());

        View save = activity.findViewById(ru.ralvovia.digitalagro.R.id.save_button);
        // In multi mode the Save button is shown.
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        assertTrue(activity.isFinishing());
        List<SelectionItem> picked = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // Maize was toggled on and then off, so only Wheat is left: one item.
        assertEquals(1, picked.size());
        assertEquals("Wheat", picked.get(0).getDisplayName());
    }
}
