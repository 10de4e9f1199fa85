/*
 * Twelve workers, written out by hand, are checked: six report senders, the field sender, two
 * index image loaders and three by-account loaders. For each one, the test takes the worker
 * factory from the WorkManager instance the application set up and builds fresh WorkerParameters.
 * It then asks that factory to create the worker by class name and expects exactly that class
 * back. A worker that is registered but not on this list is not covered here; AppGraphTest walks
 * every registered one.
 */
package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvovia.digitalagro.core.data.work.FarmerInitialRunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.InitialRunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.RunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImagesCollectionWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingReportWorker;

/**
 * The app's worker factory builds the report, field, index image and by-account workers from the
 * app's graph (each factory gets the repositories its worker casts to). Skipped until the
 * application class is built (see StartScreens.assumeAppBuilt).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSendWorkersTest {

    @Test
    public void theAppsFactoryBuildsTheSendAndLoadWorkers() {
        // Called first, so a skipped run never touches the application or WorkManager.
        StartScreens.assumeAppBuilt();
        Application app = RuntimeEnvironment.getApplication();
        // Read from the running configuration, so the factory under test is the one the
        // application installed, not one built here.
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        List<Class<?>> workers = Arrays.asList(SendOtherReportWorker.class, SendSowingReportWorker.class,
                SendFertilizationReportWorker.class, SendNorroriaReportWorker.class, SendThrashingReportWorker.class,
                SendInspectionReportWorker.class, SendFieldWorker.class, LoadIndexImageWorker.class,
                LoadIndexImagesCollectionWorker.class, InitialRunLoadByAccountWorker.class,
                FarmerInitialRunLoadByAccountWorker.class, RunLoadByAccountWorker.class);
        for (Class<?> worker : workers) {
            // A new random id, empty input, no tags, and zero for the attempt count and generation
            // for each worker, so no two workers share parameters.
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                    new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
            // Passing the class name as a string matches how WorkManager names a worker when it
            // runs stored work.
            ListenableWorker created = factory.createWorkerWithDefaultFallback(app, worker.getName(), params);
            assertEquals(worker, created.getClass());
        }
    }
}
