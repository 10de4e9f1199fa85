/*
 * Exposes one shared AppComponent through Holder.get(), which delegates to a WeakLazy that is
 * given HolderInitializer as the function that builds the component.
 */
package app.di;

import app.storage.WeakLazy;

public interface AppComponent {

    Holder Companion = Holder.INSTANCE;

    interface Builder {}

    final class Holder {
        static final Holder INSTANCE = new Holder();
        private static final WeakLazy<AppComponent> componentProvider = new WeakLazy<>(HolderInitializer.INSTANCE);

        private Holder() {}

        public final AppComponent get() {
            return componentProvider.get();
        }
    }
}
