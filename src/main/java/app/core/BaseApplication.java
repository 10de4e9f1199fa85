/*
 * Creates the app-wide dependency component, keeps it in a static field for code outside
 * injection, and injects the application with it. The framework calls attachBaseContext first,
 * which localizes the base context from stored language preferences. applicationInjector runs
 * later, so until then getAppComponent returns null and Companion.requireAppComponent throws.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.di2.AppComponent;
import app.di2.AppComponentImpl;
import app.storage.LanguagePreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApplication extends dagger.android.DaggerApplication {
    /**
     * AppComponent is a global component which is used for the entire application.
     */
    private static AppComponent mAppComponent;

    @Override
    protected dagger.android.AndroidInjector<? extends BaseApplication> applicationInjector() {
        mAppComponent = createAppComponent();
        // The cast requires createAppComponent to return an AppComponentImpl; any other
        // implementation fails here with ClassCastException.
        AppComponentImpl appComponentImpl = (AppComponentImpl) mAppComponent;

        // The new component injects this application before it is returned as its injector.
        appComponentImpl.inject(this);

        return appComponentImpl;
    }

    public abstract AppComponent createAppComponent();

    public static final AppCompanion Companion = new AppCompanion(null);

    public static final class AppCompanion {
        public AppCompanion(DefaultConstructorMarker marker) {
        }

        public final AppComponent requireAppComponent() {
            AppComponent appComponent = BaseApplication.getAppComponent();
            if (appComponent == null) {
                // This call always throws, naming mAppComponent; the throw below never runs and
                // only ends the branch for Java.
                Intrinsics.throwUninitializedPropertyAccessException("mAppComponent");
                throw null;
            }
            return appComponent;
        }
    }

    public static final AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The language preferences are published on LanguagePreferences before the localized
        // context is built from base.
        SharedPreferences sharedPreferences = base.getSharedPreferences("language", Context.MODE_PRIVATE);
        LanguagePreferences.prefs = sharedPreferences;
        super.attachBaseContext(LanguagePreferences.INSTANCE.createLocalizedContext(base));
        com.google.android.play.core.splitcompat.SplitCompat.install(this);
    }
}
