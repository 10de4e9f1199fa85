/*
 * Base for screens that use a plain content view rather than data binding. Like
 * BaseBindingActivity, it applies the language-wrapped context, hides the action bar, uses
 * resize-on-keyboard and finishes when the logout broadcast arrives. It also offers showKeyboard
 * to subclasses.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.storage.LanguagePreferences;

public abstract class BaseLogoutActivity extends AppCompatActivity {

    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Closing the activity is the whole logout reaction here; the shown code clears no
            // state.
            BaseLogoutActivity.this.finish();
        }
    };

    protected abstract int getLayoutId();

    /**
     * Show virtual keyboard and focus view.
     */
    public final void showKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The keyboard is requested only when the view actually takes focus. A view that cannot
        // take focus leaves the window's input mode as it was.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LanguagePreferences.INSTANCE.createLocalizedContext(newBase));
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the subclass's layout straight into the window; unlike BaseBindingActivity, no
        // binding object is kept.
        setContentView(getLayoutId());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        BroadcastReceiver receiver = logoutReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ru.ralvovia.digitalagro.dev.ACTION.LOGOUT");
        // Stays registered until onDestroy, so an activity that is stopped but not destroyed still
        // finishes on logout.
        // Not exported where the platform offers it (API 33+), so other apps can't close the screens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(logoutReceiver);
    }
}
