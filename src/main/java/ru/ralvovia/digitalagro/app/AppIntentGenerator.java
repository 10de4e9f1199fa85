package ru.ralvovia.digitalagro.app;

import android.content.Context;
import android.content.Intent;

import app.core.IntentGenerator;

/** The app's intents for code that does not know the screen classes. */
final class AppIntentGenerator implements IntentGenerator {

    /**
     * The manifest's launcher (SplashScreenActivity) in a new task that replaces the current one,
     * as SplashScreenActivity.createIntent builds it; resolved through the package manager so the
     * application does not depend on the screen classes.
     */
    @Override
    public Intent createStartIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
