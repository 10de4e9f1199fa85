/*
 * Base for screens that inflate a data-binding layout. attachBaseContext wraps the context with
 * LanguagePreferences. onCreate inflates the layout that getLayoutId names, keeps the binding,
 * hides the action bar, sets resize-on-keyboard and starts listening for the logout broadcast;
 * onDestroy stops listening. Subclasses reach the views through getBinding, which is valid only
 * once super.onCreate has run.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import app.storage.LanguagePreferences;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Finishes this activity whenever the logout action arrives. The same receiver object is used
     * for both register and unregister, which unregisterReceiver requires.
     */
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            BaseBindingActivity.this.finish();
        }
    };

    protected B binding;

    protected abstract int getLayoutId();

    /**
     * Throws Kotlin's UninitializedPropertyAccessException, naming binding, if called before
     * onCreate has stored it.
     */
    protected final B getBinding() {
        B current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws; it only ends the branch for
            // Java's flow rules.
            throw null;
        }
        return current;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The context returned by LanguagePreferences becomes the base context, so resources this
        // activity loads go through it.
        super.attachBaseContext(LanguagePreferences.INSTANCE.createLocalizedContext(newBase));
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setLifecycleOwner(this);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.setConte\u2026BindingActivity\n        }");
        // The cast is unchecked. If B is not the binding class of the layout from getLayoutId, the
        // error appears later, where the subclass uses the typed binding.
        binding = (B) viewDataBinding;
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        BroadcastReceiver receiver = logoutReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ru.ralvovia.digitalagro.dev.ACTION.LOGOUT");
        // Same logout handling as BaseLogoutActivity, undone in onDestroy.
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
        unregisterReceiver(logoutReceiver);
    }
}
