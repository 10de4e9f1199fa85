/*
 * Adapts a supplied LocaleProvider into a module object that holds it and forwards getLocaleEvents
 * to it on every call; the constructor rejects a null provider.
 */
package app.di.module;

import kotlin.jvm.internal.Intrinsics;

import app.domain.LocaleProvider;
import app.domain.locale.LocaleEvents;

public final class FeatureManagerModule implements LocaleProvider {

    private final LocaleProvider featureManager;

    public FeatureManagerModule(LocaleProvider featureManagerProvider) {
        Intrinsics.checkNotNullParameter(featureManagerProvider, "featureManagerProvider");
        this.featureManager = featureManagerProvider;
    }

    @Override
    public LocaleEvents getLocaleEvents() {
        return featureManager.getLocaleEvents();
    }
}
