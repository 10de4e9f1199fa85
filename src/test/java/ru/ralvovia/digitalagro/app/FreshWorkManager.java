package ru.ralvovia.digitalagro.app;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the application anew for every test, in a class loader that keeps
 * WorkManager's static instance from the test before; the application initializes WorkManager,
 * which refuses a second set-up (and would keep the old application's). Before each test's
 * application is created this forgets that instance, so each test's application sets up its own.
 * The earlier instance's thread pools are shut down and RecyclerView's per-thread prefetcher is dropped, as
 * both keep the earlier test's application. The components' static holders (main screens, task screens, pickers) are emptied too, so no test
 * gets a component built over an earlier test's application. Registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class FreshWorkManager implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            defaultInstance.setAccessible(true);
            WorkManagerImpl earlier = (WorkManagerImpl) defaultInstance.get(null);
            if (earlier != null) { // its idle threads would keep the earlier test's application
                for (Executor pool : new Executor[]{earlier.getConfiguration().getExecutor(), earlier.getConfiguration().getTaskExecutor()}) {
                    ((ExecutorService) pool).shutdown();
                }
            }
            defaultInstance.set(null, null);
            Field gapWorker = Class.forName("androidx.recyclerview.widget.GapWorker").getDeclaredField("sGapWorker");
            gapWorker.setAccessible(true);
            ((ThreadLocal<?>) gapWorker.get(null)).remove(); // it lists the earlier test's lists, never detached
            WorkManagerImpl.setDelegate(null);
            StartScreens.forgetScreensComponent();
            forget(app.core.di.ComponentProvider.CompanionObject.class, "componentCache");
            forget(app.di.AppComponent.Holder.class, "componentProvider");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager's static instance has moved", e);
        }
    }

    private static void forget(Class<?> owner, String name) throws ReflectiveOperationException {
        Field holder = owner.getDeclaredField(name);
        holder.setAccessible(true);
        Field reference = app.storage.WeakLazy.class.getDeclaredField("reference");
        reference.setAccessible(true);
        reference.set(holder.get(null), null);
    }
}
