/*
 * Builds the task dependency component on demand: a fresh TaskComponent builder is given the
 * application-wide component taken from BaseApplication and is then built. The single INSTANCE is
 * handed to ComponentProvider's cache as its factory, so this code runs when that cache needs a
 * value.
 */
package app.core.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.BaseApplication;
import mobile.agro.app.task.di.DaggerTaskComponent;
import mobile.agro.app.task.di.TaskComponent;
import ru.ralvovia.digitalagro.core.di.AppComponent;

final class ComponentInitializer extends Lambda implements Function0 {
    public static final ComponentInitializer INSTANCE = new ComponentInitializer();

    @Override
    public Object invoke() {
        TaskComponent.Builder builder = DaggerTaskComponent.builder();
        AppComponent appComponent = BaseApplication.Companion.requireAppComponent();
        // appComponent must run before build.
        TaskComponent.Builder componentBuilder = builder;
        componentBuilder.appComponent(appComponent);
        return componentBuilder.build();
    }

    ComponentInitializer() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }
}
