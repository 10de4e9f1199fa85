package ru.ralvovia.digitalagro.app;

import android.content.Context;
import android.content.Intent;

import app.core.IntentGenerator;
import ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity;

/** The app's intents for code that does not know the screen classes. */
final class AppIntentGenerator implements IntentGenerator {

    @Override
    public Intent createStartIntent(Context context) {
        return SplashScreenActivity.createIntent(context);
    }
}
