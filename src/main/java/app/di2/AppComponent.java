/*
 * Declares the application component as the union of the injector, repository, locale and two core
 * component interfaces. A static factory wraps the four inputs in their modules and builds
 * AppComponentImpl through its builder.
 */
package app.di2;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.BaseApplication;
import app.core.IntentGenerator;
import app.di.module.AppServices;
import app.di.module.FeatureManagerModule;
import app.di.module.RepositoryModule;
import app.domain.LocaleProvider;
import app.domain.RepositoryProvider;

public interface AppComponent extends dagger.android.AndroidInjector<BaseApplication>, RepositoryProvider, LocaleProvider,
        agro.core.common.base.di.CoreComponent, ru.ralvovia.digitalagro.core.di.AppComponent {

    /**
     * Declares no methods, so code holding a Builder must cast back to ComponentBuilder before it
     * can chain setters.
     */
    interface Builder {}

    final class Factory {

        public static final class FactoryCompanion {

            public FactoryCompanion(DefaultConstructorMarker marker) {}

            public final AppComponent create(Application application,
                                             IntentGenerator intentGenerator,
                                             RepositoryProvider repositoryProvider,
                                             LocaleProvider featureManagerProvider) {
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(intentGenerator, "intentGenerator");
                Intrinsics.checkNotNullParameter(repositoryProvider, "repositoryProvider");
                Intrinsics.checkNotNullParameter(featureManagerProvider, "featureManagerProvider");
                // Each setter returns AppComponent.Builder, hence the nested casts; all three
                // modules must be set before build(), which otherwise throws, but the order in
                // which they are set is free.
                return ((AppComponentImpl.ComponentBuilder) ((AppComponentImpl.ComponentBuilder) ((AppComponentImpl.ComponentBuilder)
                        new AppComponentImpl.ComponentBuilder()
                        .setAppModule(new AppServices(application, intentGenerator)))
                        .setRepositoryModule(new RepositoryModule(repositoryProvider)))
                        .setFeatureManagerModule(new FeatureManagerModule(featureManagerProvider)))
                        .build();
            }
        }

        /**
         * Shared instance through which create is called; the marker argument is ignored.
         */
        public static final FactoryCompanion Companion = new FactoryCompanion(null);
    }
}
