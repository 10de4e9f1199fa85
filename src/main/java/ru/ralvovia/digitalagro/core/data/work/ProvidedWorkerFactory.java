/*
 * WorkManager factory that picks a worker builder from an injected map keyed by CoroutineWorker
 * class. For each request it loads the named class and walks the map in its iteration order. It
 * stops at the first key that is that class or a subtype of it, then resolves that entry's
 * provider and asks the resulting CoroutineWorkerFactory for a worker.
 */
package ru.ralvovia.digitalagro.core.data.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class ProvidedWorkerFactory extends WorkerFactory {
    // dependencies

    private final Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>> workerFactories;



    @Override
    public ListenableWorker createWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        try {
            Iterator<Map.Entry<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>>> iterator =
                    workerFactories.entrySet().iterator();

            Map.Entry<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>> factoryEntry;

            // first registered worker class that is assignable to the requested one
            do {
                if (!iterator.hasNext()) {
                    factoryEntry = null;

                    break;
                }

                factoryEntry = iterator.next();
            } while (!Class.forName(workerClassName).isAssignableFrom(factoryEntry.getKey()));

            if (factoryEntry != null) {
                Provider<CoroutineWorkerFactory> workerFactoryProvider = factoryEntry.getValue();

                if (workerFactoryProvider != null) {
                    return workerFactoryProvider.get().createWorker(appContext, workerParameters);
                }
            }

            // Null reaches WorkManager when no key matches or when the matching provider is null.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    // init

    public ProvidedWorkerFactory(Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>> workerFactories) {
        super();

        this.workerFactories = workerFactories;
    }


    // rethrows checked exceptions such as ClassNotFoundException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
