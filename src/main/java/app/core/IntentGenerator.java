package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Supplied by the application: builds the intents that open the app's screens from places that do
 * not know the screen classes (task lists, questions, notifications).
 */
public interface IntentGenerator {

    /** The screen that the app starts from, cleared of the task stack above it. */
    Intent createStartIntent(Context context);
}
