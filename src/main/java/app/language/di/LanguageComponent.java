/*
 * Declares the language component, which supplies locale events, and a factory that builds it for
 * an application. Provider.Companion.create wraps the application in a SplitInstallModule, sets it
 * on the builder and builds the component, so callers never touch the builder directly.
 */
package app.language.di;

import android.app.Application;

import app.domain.LocaleProvider;
import app.language.di.module.SplitInstallModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Компонент для работы с языками.
 */
public interface LanguageComponent extends LocaleProvider {
    interface ComponentBuilder {
    }

    final class Provider {
        public static final Factory Companion = new Factory(null);

        public static final class Factory {
            /**
             * The marker argument is ignored; Companion passes null.
             */
            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final LanguageComponent create(Application application) {
                Intrinsics.checkNotNullParameter(application, "application");
                LanguageComponentImpl.ComponentBuilderImpl builder = new LanguageComponentImpl.ComponentBuilderImpl();
                SplitInstallModule splitInstallModule = new SplitInstallModule(application);
                builder.setSplitInstallModule(splitInstallModule);
                return builder.build();
            }
        }
    }
}
