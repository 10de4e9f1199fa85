/*
 * Supplies the fertilization hooks for uploading one locally stored task. fetchItem maps the
 * stored task to its network form, sendTask posts it for the worker's account and returns the
 * server's copy, and saveTask writes a task into the catalog. Factory builds the worker from three
 * providers.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.network.TaskApi;
import app.agro.task.impl.FertilizationTasks;
import app.fertilization.domain.FertilizationDomain;
import app.agro.core.main.domain.repository.SyncRepository;
import app.norroria.service.TaskSource;
import app.norroria.service.NorroriaCatalog;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

public final class SendFertilizationWorker extends BaseSendTaskWorker<Fertilization> {
    /**
     * Read as a TaskSource in fetchItem and written as a FertilizationTasks in saveTask, so the
     * injected object must be both.
     */
    private final NorroriaCatalog fertilizationRepository;
    private final TaskApi taskService;

    @Override
    protected void saveTask(Fertilization task) {
        // This cast requires the catalog to implement FertilizationTasks.
        NorroriaCatalog repository = this.fertilizationRepository;
        ((FertilizationTasks) repository).saveFertilization(task);
    }

    @Override
    protected Fertilization sendTask(Fertilization task) {
        // Any exception is logged and, like a non-success status or an empty body, produces null.
        try {
            TaskApi service = this.taskService;
            String accountId = this.getAccountId();
            Response<Fertilization> response = service.saveFertilization(accountId, task).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }

        return null;
    }

    @Override
    protected Fertilization fetchItem() {
        // A stored task is mapped to the network model. When none exists for this worker's task
        // id, the method throws TaskNotFoundException with that id instead of returning null.
        TaskSource taskSource = this.fertilizationRepository;
        String taskId = this.getTaskId();
        FertilizationDomain taskDomain = (FertilizationDomain) taskSource.getTask(taskId);
        if (taskDomain != null) {
            return DataMappersKt.toFertilization(taskDomain);
        } else {
            String missingTaskId = this.getTaskId();
            throw new TaskNotFoundException(missingTaskId);
        }
    }

    public SendFertilizationWorker(Context context, WorkerParameters params, NorroriaCatalog fertilizationRepository, SyncRepository syncRepository, TaskApi taskService) {
        // Unlike the report worker, this worker does not hand the task service to the base class;
        // it keeps it only for sendTask.
        super(context, params, syncRepository);
        this.fertilizationRepository = fertilizationRepository;
        this.taskService = taskService;
    }

    /**
     * Fetches each dependency from its provider whenever a worker is created and passes it
     * straight to the constructor.
     */
    public static final class Factory implements CoroutineWorkerFactory {
        private final Provider<NorroriaCatalog> fertilizationRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            NorroriaCatalog fertilizationRepository = this.fertilizationRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new SendFertilizationWorker(context, params, fertilizationRepository, syncRepository, taskService);
        }

        public Factory(Provider<NorroriaCatalog> fertilizationRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            super();
            this.fertilizationRepositoryProvider = fertilizationRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }
}
