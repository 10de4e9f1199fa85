/*
 * Contract for building a CoroutineWorker from the app context and the WorkManager parameters for
 * one run.
 */
package ru.ralvovia.digitalagro.core.data.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

public interface CoroutineWorkerFactory {
    CoroutineWorker createWorker(Context context, WorkerParameters params);
}
