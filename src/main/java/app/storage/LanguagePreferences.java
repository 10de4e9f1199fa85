/*
 * Reads the user's saved language from shared preferences and builds a context localized to it.
 * The static prefs field must be assigned before either method runs; otherwise getSavedLanguage
 * throws UninitializedPropertyAccessException.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Настройки приложения от пользователя.
 */
public final class LanguagePreferences {
    public static final LanguagePreferences INSTANCE = new LanguagePreferences();
    public static SharedPreferences prefs;

    public final Context createLocalizedContext(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Configuration conf = new Configuration();
        // Only the locale is set on this override configuration, so the new context keeps the rest
        // of ctx's configuration.
        conf.setLocale(Locale.forLanguageTag(getSavedLanguage()));
        Context createConfigurationContext = ctx.createConfigurationContext(conf);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "ctx.createConfigurationContext(conf)");
        return createConfigurationContext;
    }

    private LanguagePreferences() {
    }

    public final String getSavedLanguage() {
        SharedPreferences sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // With no saved "language" key, the default locale's language code is used, for example
        // "ru" when the default locale is Russian.
        String string = sharedPrefs.getString("language", locale.getLanguage());
        Intrinsics.checkNotNull(string);
        return string;
    }
}
