package app.component;

import android.app.Application;

import androidx.work.impl.i_2;

import app.core.module.SystemServices;
import app.domain.RepositoryProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;

public abstract interface AppComponent2 extends RepositoryProvider
{
    /**
     * Builds the component and initializes WorkManager with the component's worker factory.
     */
    final class ComponentFactory {

        public static final FactoryCompanion Companion = new FactoryCompanion(null);

        public static final class FactoryCompanion {
            public FactoryCompanion(DefaultConstructorMarker marker) {
            }

            /**
             * The component is built before the WorkManager configuration because the
             * configuration takes the component's worker factory.
             */
            public final AppComponent2 create(Application application) {
                Intrinsics.checkNotNullParameter(application, "application");
                AppComponent.Builder builder = new AppComponent.Builder(null);
                builder.appModule(new SystemServices(application));
                AppComponent2 build = builder.build();
                androidx.work.b.a configBuilder = new androidx.work.b.a();
                // A new fixed pool of 100 threads is created on every call to create.
                configBuilder.a(Executors.newFixedThreadPool(100));
                // build must also be an AppComponent, or this cast throws ClassCastException.
                configBuilder.a(((AppComponent) build).getWorkerFactory());
                i_2.a(application, configBuilder.a());
                return build;
            }
        }
    }

    public interface ComponentDeps {
    }
}
