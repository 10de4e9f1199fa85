package ru.ralvovia.digitalagro.app;

import app.component.DataComponent;
import app.core.BaseApplication;
import app.di2.AppComponent;
import app.language.di.LanguageComponent;

/**
 * The application: builds the data core (which also sets up WorkManager with the app's worker
 * factory), the language component and the app component over them.
 */
public final class DigitalAgroApplication extends BaseApplication {

    /** Whether a registration screen currently shows the soft keyboard. */
    private static volatile boolean keyboardShown;

    public static void updateFlag(Boolean shown) {
        keyboardShown = Boolean.TRUE.equals(shown);
    }

    @Override
    public AppComponent createAppComponent() {
        DataComponent dataComponent = DataComponent.ComponentFactory.Companion.create(this);
        LanguageComponent languageComponent = LanguageComponent.Provider.Companion.create(this);
        return AppComponent.Factory.Companion.create(this, new AppIntentGenerator(), dataComponent, languageComponent);
    }
}
