package ru.ralvovia.digitalagro.app.presentation;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.domain.model.RunSyncResultDomainModel;
import app.domain.model.UserCreationResultDomainModel;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.auth.DigitalAgroAuthenticator;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthenticatorActivity;
import ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncActivity;
import ru.ralvovia.digitalagro.core.data.work.RunBackgroundSyncWorker;

/**
 * The launcher. With no account of the app's type on the device it runs the add-account flow
 * (AuthenticatorActivity, which signs in through AuthActivity); a new session then applies the
 * default settings, sends the chosen activity type and starts the initial sync, whose progress
 * InitialSyncActivity shows. With an account it opens MainActivity.
 */
public final class SplashScreenActivity extends AppCompatActivity {

    private static final int REQUEST_SIGN_IN = 100;

    private static final String STATE_AFTER_REGISTRATION = "STATE_AFTER_REGISTRATION";

    /** The unique name of the periodic background sync (RunBackgroundSyncWorker). */
    public static final String BACKGROUND_SYNC = "RunBackgroundSyncWorker";

    @Inject
    public AccountManager accountManager;

    @Inject
    public WorkManager workManager;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private UserRegistrationViewModel viewModel;

    /** Whether the signed-in user has just registered (read from the sign-in result). */
    private boolean afterRegistration;

    /** Starts the app anew from this screen, above nothing else (after a logout, for one). */
    public static Intent createIntent(Context context) {
        return new Intent(context, SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        AppComponent.Companion.getInstance().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserRegistrationViewModel.class);
        viewModel.getUserLiveData().observe(this, this::onUserCreated);
        viewModel.getDeviceLiveData().observe(this, this::onSyncStarted);

        if (savedInstanceState != null) {
            // A recreated screen continues the session that the view model kept.
            afterRegistration = savedInstanceState.getBoolean(STATE_AFTER_REGISTRATION);
            return;
        }
        String accountType = getString(R.string.account_type);
        if (accountManager.getAccountsByType(accountType).length == 0) {
            startActivityForResult(AuthenticatorActivity.Companion.newIntent(
                    this, null, accountType, DigitalAgroAuthenticator.TOKEN_TYPE_ACCESS, true), REQUEST_SIGN_IN);
        } else {
            openMain();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_AFTER_REGISTRATION, afterRegistration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            // Sign-in was left: there is nothing to show without an account.
            finish();
            return;
        }
        afterRegistration = data.getBooleanExtra("EXTRA_AFTER_REGISTRATION", false);
        String activityType = data.getStringExtra("EXTRA_TYPE_ACTIVITY");
        if (activityType != null) {
            viewModel.setActivityType(activityType);
        }
        showMessage(getString(R.string.initial_sync_title));
        viewModel.createUser();
    }

    private void onUserCreated(UserCreationResultDomainModel result) {
        if (result == null || viewModel.getUserCreated()) {
            return;
        }
        viewModel.setUserCreated(true);
        // the device's push token is registered for the signed-in user
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> viewModel.registerMobileDevice(deviceId, token));
        if (!result.getSuccess()) {
            // The defaults stay as they are; the session goes on to the sync.
            showMessage(result.getErrorMessage());
        }
        if (!viewModel.getActivityType().isEmpty()) {
            viewModel.sendActivityType(viewModel.getActivityType());
        }
        viewModel.runSync();
    }

    private void onSyncStarted(RunSyncResultDomainModel result) {
        if (result == null || viewModel.getSyncCompleted()) {
            return;
        }
        viewModel.setSyncCompleted(true);
        scheduleBackgroundSync();
        startActivity(InitialSyncActivity.createIntent(this, result.getTagSyncInitial(), afterRegistration));
        finish();
    }

    private void openMain() {
        scheduleBackgroundSync();
        startActivity(MainActivity.Companion.createIntent(this, false));
        finish();
    }

    /** The syncs after the first one: every hour on a network, kept (not restarted) when already scheduled. */
    private void scheduleBackgroundSync() {
        workManager.enqueueUniquePeriodicWork(BACKGROUND_SYNC, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(RunBackgroundSyncWorker.class, 1, TimeUnit.HOURS)
                        .setInitialDelay(1, TimeUnit.HOURS)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build());
    }

    private void showMessage(String message) {
        ((TextView) findViewById(R.id.splash_message)).setText(message);
    }
}
