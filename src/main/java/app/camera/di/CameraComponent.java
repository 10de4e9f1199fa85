/*
 * Keeps one lazily built camera dependency graph, reachable through CameraComponent.Companion.
 * getComponent delegates to a WeakLazy whose initializer builds the graph from the application's
 * AppComponent, so requireAppComponent must be able to supply it before the first call.
 */
package app.camera.di;

import app.core.BaseApplication;
import app.di2.AppComponent;
import app.storage.WeakLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public interface CameraComponent {
    ComponentHolder Companion = ComponentHolder.holder;
    interface Builder {
    }

    final class ComponentHolder {
        static final ComponentHolder holder = new ComponentHolder();

        private static final WeakLazy<CameraComponent> componentLazy;

        public final CameraComponent getComponent() {
            return componentLazy.get();
        }

        private ComponentHolder() {
        }

        static {
            componentLazy = new WeakLazy<>(CameraComponent.ComponentHolder.ComponentInitializer.INSTANCE);
        }

        static final class ComponentInitializer extends Lambda implements  Function0 {
            public static final CameraComponent.ComponentHolder.ComponentInitializer INSTANCE;

            @Override
            public Object invoke() {
                CameraComponent.Builder builder = DaggerCameraComponent.builder();
                AppComponent component = BaseApplication.Companion.requireAppComponent();
                // The Builder interface declares no methods, so the builder is cast to the
                // concrete type to set the AppComponent; build then fails if that setter was never
                // called.
                DaggerCameraComponent.DaggerCameraComponentBuilder componentBuilder =
                        (DaggerCameraComponent.DaggerCameraComponentBuilder) builder;
                componentBuilder.setAppComponent(component);
                return componentBuilder.build();
            }

            ComponentInitializer() {
                // Arity 0 tells the Kotlin Lambda base class that this function takes no
                // arguments, matching Function0.invoke.
                super(0);
            }

            static {
                INSTANCE = new CameraComponent.ComponentHolder.ComponentInitializer();
            }
        }
    }
}
