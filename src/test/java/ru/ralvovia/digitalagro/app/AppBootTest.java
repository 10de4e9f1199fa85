package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvovia.digitalagro.core.data.work.ProvidedWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.SyncUserWorker;

/**
 * The application boots: onCreate builds the component graph, WorkManager runs on the app's
 * worker factory, and that factory creates the app's workers. Skipped until the application class
 * is built (see StartScreens.assumeAppBuilt).
 */
@RunWith(RobolectricTestRunner.class)
public class AppBootTest {

    @Test
    public void onCreateBuildsTheGraphAndWorkManagerCreatesTheAppsWorkers() throws Exception {
        StartScreens.assumeAppBuilt();
        Application app = RuntimeEnvironment.getApplication();

        // BaseApplication keeps the component it built in onCreate (the class is not on the
        // compile path while it is excluded, hence the reflective look-up)
        assertNotNull(Class.forName("app.core.BaseApplication").getMethod("getAppComponent").invoke(null));

        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        assertEquals(ProvidedWorkerFactory.class, factory.getClass());

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, SyncUserWorker.class.getName(), params);
        assertEquals(SyncUserWorker.class, worker.getClass());
    }
}
