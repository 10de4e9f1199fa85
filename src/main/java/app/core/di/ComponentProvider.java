/*
 * Exposes one shared component through the static Companion. getInstance() reads a WeakLazy cache
 * whose factory is ComponentInitializer, so component creation goes through that cache.
 */
package app.core.di;

import app.storage.WeakLazy;

public interface ComponentProvider {

    CompanionObject Companion = CompanionObject.instance;

    interface ComponentBuilder {

    }

    final class CompanionObject {

        static final CompanionObject instance = new CompanionObject();

        private static final WeakLazy<ComponentProvider> componentCache
            = new WeakLazy<>(ComponentInitializer.INSTANCE);

        private CompanionObject() {
        }

        public final ComponentProvider getInstance() {
            return componentCache.get();
        }
    }
}
