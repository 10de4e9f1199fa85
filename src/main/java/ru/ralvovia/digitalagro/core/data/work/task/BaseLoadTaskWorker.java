package ru.ralvovia.digitalagro.core.data.work.task;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.domain.error.NotFoundException;

import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.work.BaseWorker;
import app.norroria.marker.SyncRepository;

import timber.log.Timber;

/**
 * Loads tasks of one type from the server into the local store: the subclass fetches, then hands
 * each task to processTask, which stores it, or drops the local copy of a removed task or of one
 * that cannot be stored.
 */
public abstract class BaseLoadTaskWorker<T> extends BaseWorker {
    public static final Companion Companion = new Companion();

    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_TASK_ID = "KEY_TASK_ID";

    private final Object userRepository;

    public BaseLoadTaskWorker(Context context, WorkerParameters params, Object userRepository,
                              SyncRepository syncRepository) {
        super(context, params, syncRepository);
        this.userRepository = userRepository;
    }

    /** Stores one task locally. */
    protected abstract void saveTask(T task);

    /** Removes the local copy of the task with this id. */
    protected abstract void onTaskError(String taskId);

    protected final void processTask(TaskInfo info, T task) {
        if (info.getStatus() == TaskStatus.REMOVED || info.getDeletedDate() != null) {
            onTaskError(info.getId());
            return;
        }
        try {
            saveTask(task);
        } catch (RuntimeException e) {
            Timber.e(e);
            onTaskError(info.getId());
        }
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

    public static final class Companion {
        private Companion() {
        }

        public Data buildInputData(String accountId, String taskId) {
            return new Data.Builder()
                    .putString(KEY_ACCOUNT_ID, accountId)
                    .putString(KEY_TASK_ID, taskId)
                    .build();
        }
    }
}
