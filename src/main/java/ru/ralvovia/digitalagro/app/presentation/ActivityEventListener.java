package ru.ralvovia.digitalagro.app.presentation;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Reacts to only two state codes; every other value of state.installStatus() is ignored.
 */
final class ActivityEventListener implements InstallStateUpdatedListener {
    final MainActivity owner;

    ActivityEventListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Code 11 shows the update prompt; code 4 hands the update view model to unregisterListener.
        if (state.installStatus() == 11) {
            MainActivity.showUpdatePrompt(owner);
        } else if (state.installStatus() == 4) {
            owner.getAppUpdateManager().unregisterListener(MainActivity.getUpdateViewModel(owner));
        }
    }
}
