package ru.ralvovia.digitalagro.core.data.work.task;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.domain.error.NotFoundException;
import app.network.TaskApi;

import ru.ralvovia.digitalagro.core.data.work.BaseWorker;
import app.norroria.marker.SyncRepository;

/**
 * Sends the completed report of one task: getReport builds it from the local store (null when the
 * task or its report is missing), sendReport posts it and gives the server's copy (null when the
 * send failed), saveReport stores that copy.
 */
public abstract class BaseSendTaskReportWorker<R> extends BaseWorker {
    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_TASK_ID = "KEY_TASK_ID";

    private final TaskApi taskService;

    public BaseSendTaskReportWorker(Context context, WorkerParameters params, SyncRepository syncRepository,
                                    TaskApi taskService) {
        super(context, params, syncRepository);
        this.taskService = taskService;
    }

    protected abstract R getReport() throws java.io.IOException;

    protected abstract R sendReport(R report);

    protected abstract void saveReport(R report);

    /** A missing report or a failed send throws, so the work ends as failed. */
    @Override
    protected void syncData() throws java.io.IOException {
        R report = getReport();
        if (report == null) {
            throw new NotFoundException();
        }
        R sent = sendReport(report);
        if (sent == null) {
            throw new IllegalStateException("report of task " + getTaskId() + " was not accepted by the server");
        }
        saveReport(sent);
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
