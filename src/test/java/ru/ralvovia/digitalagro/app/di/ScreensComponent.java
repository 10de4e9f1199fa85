package ru.ralvovia.digitalagro.app.di;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import agro.core.common.base.di.CoreComponent;
import app.storage.WeakLazy;

/**
 * The screens' real component (AppComponentImpl) over the given parts of the application's
 * component (repositories and services by their CoreComponent getter name), handed to the screens
 * the way AppComponent.getInstance() hands it out. For screen tests while the application does not
 * build its component yet.
 */
public final class ScreensComponent {
    /** The holder keeps the component on a weak reference: this keeps it alive during a test. */
    private static AppComponent current;

    private ScreensComponent() {
    }

    /** Drops the installed component, so the next screen (or a started app) builds its own. */
    public static void forget() throws ReflectiveOperationException {
        current = null;
        Field holder = ComponentHolder.class.getDeclaredField("component");
        holder.setAccessible(true);
        Field reference = WeakLazy.class.getDeclaredField("reference");
        reference.setAccessible(true);
        reference.set(holder.get(null), null);
    }

    public static AppComponent install(Map<String, Object> parts) throws ReflectiveOperationException {
        Map<String, Object> copy = new HashMap<>(parts);
        CoreComponent core = (CoreComponent) Proxy.newProxyInstance(CoreComponent.class.getClassLoader(),
                new Class<?>[]{CoreComponent.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.invoke(copy, args);
                    }
                    Object part = copy.get(method.getName());
                    if (part == null) {
                        throw new UnsupportedOperationException("no " + method.getName() + " in this test");
                    }
                    return part;
                });
        current = AppComponentImpl.builder().coreDependencies(core).build();
        Field holder = ComponentHolder.class.getDeclaredField("component");
        holder.setAccessible(true);
        Field reference = WeakLazy.class.getDeclaredField("reference");
        reference.setAccessible(true);
        reference.set(holder.get(null), new WeakReference<>(current));
        return current;
    }
}
