/*
 * Two reflective checks run against the application Robolectric created for the test. One calls
 * every public zero-argument method of the component the application built and requires each
 * result to be non-null. The other reads the private worker map of the factory WorkManager was
 * configured with, asks that factory for each registered class and checks the type it returns.
 */
package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.di2.AppComponent;

/**
 * The graph the application builds holds together at run time: the screens' components read every
 * repository from the app component, and WorkManager asks the app's factory for every worker.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void theAppComponentHandsOutEveryRepositoryAndService() throws Exception {
        AppComponent component = BaseApplication.getAppComponent();
        int read = 0;
        // getMethods also returns inherited public methods, so any zero-argument public method is
        // invoked and counted, not only the repository getters.
        for (Method getter : AppComponent.class.getMethods()) {
            if (getter.getParameterCount() == 0) {
                // a repository handed out under a name it does not implement throws here
                assertNotNull(getter.getName(), getter.invoke(component));
                read++;
            }
        }
        // A floor rather than an exact count: a loop that found no getters would otherwise pass
        // with no assertion made.
        assertTrue(read > 50);
    }

    @Test
    public void workManagerCreatesEveryWorkerTheAppRegisters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        // getDeclaredField looks only at the factory's own runtime class, so the map must be
        // declared there, not in a superclass.
        Field registered = factory.getClass().getDeclaredField("workerFactories");
        registered.setAccessible(true);
        Map<?, ?> workers = (Map<?, ?>) registered.get(factory);
        // Pinned to the number of registered workers; adding or removing a registration means
        // changing this number.
        assertEquals(44, workers.size());
        for (Object type : workers.keySet()) {
            String name = ((Class<?>) type).getName();
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                    new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
            // With the default fallback, a null from the app's factory lets WorkManager try to
            // construct the class itself, so passing shows the worker could be made.
            ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, name, params);
            assertEquals(name, type, worker.getClass());
        }
    }
}
