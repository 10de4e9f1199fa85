package app.core.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.BaseApplication;
import ru.ralvovia.digitalagro.core.di.AppComponent;

/**
 * Zero-argument function that builds the Dagger component on top of the application's
 * AppComponent.
 */
final class ComponentInitializer extends Lambda implements Function0 {
    public static final ComponentInitializer INSTANCE = new ComponentInitializer();

    @Override
    public Object invoke() {
        ComponentProvider.ComponentBuilder builder = DaggerComponentProvider.builder();
        AppComponent appComponent = BaseApplication.Companion.getAppComponent();
        // ComponentBuilder declares no methods, so the cast is needed to reach setDependencies,
        // which must run before build.
        DaggerComponentProvider.Builder componentBuilder = (DaggerComponentProvider.Builder) builder;
        componentBuilder.setDependencies(appComponent);
        return componentBuilder.build();
    }

    ComponentInitializer() {
        super(0);
    }
}
