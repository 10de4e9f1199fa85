package ru.ralvovia.digitalagro.core.data.work.task;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.domain.error.NotFoundException;

import ru.ralvovia.digitalagro.core.data.work.BaseWorker;
import app.norroria.marker.SyncRepository;

/**
 * Sends one locally created task to the server: fetchItem reads it from the local store, sendTask
 * posts it and gives the server's copy (null when the send failed), saveTask stores that copy.
 */
public abstract class BaseSendTaskWorker<T> extends BaseWorker {
    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_TASK_ID = "KEY_TASK_ID";

    public BaseSendTaskWorker(Context context, WorkerParameters params, SyncRepository syncRepository) {
        super(context, params, syncRepository);
    }

    protected abstract T fetchItem();

    protected abstract T sendTask(T task);

    protected abstract void saveTask(T task);

    /** A failed send throws, so the work ends as failed. */
    @Override
    protected void syncData() {
        T sent = sendTask(fetchItem());
        if (sent == null) {
            throw new IllegalStateException("task " + getTaskId() + " was not accepted by the server");
        }
        saveTask(sent);
    }

    /** The task id from the input data; a missing id throws NotFoundException. */
    protected final String getTaskId() {
        String taskId = getInputData().getString(KEY_TASK_ID);
        if (taskId == null) {
            throw new NotFoundException();
        }
        return taskId;
    }

    protected final String getMTaskId() {
        return getTaskId();
    }

    public static Data createInputData(String accountId, String taskId) {
        return new Data.Builder()
                .putString(KEY_ACCOUNT_ID, accountId)
                .putString(KEY_TASK_ID, taskId)
                .build();
    }
}
