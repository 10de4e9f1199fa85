/*
 * Declares the inspection-results component type and a static accessor that returns whatever a
 * WeakLazy holder, built around ComponentInitializer, yields from get.
 */
package inspection.results.di;

import app.storage.WeakLazy;

public interface InspectionResultsApi {

    interface Builder {
    }

    final class Companion {
        private Companion(){}

        private final static WeakLazy<InspectionResultsApi> cachedComponent = new WeakLazy<>(ComponentInitializer.INSTANCE);

        public static InspectionResultsApi getComponent() {
            return cachedComponent.get();
        }
    }

    Companion Companion = new Companion();
}
