/*
 * Downloads one fertilization task from the server for the worker's account and task id, passes it
 * with its TaskInfo to the inherited processTask, and raises a notification when its status is
 * PLANNED. saveTask and onTaskError are the hooks that write the task into the injected catalog or
 * delete it from there. The catalog must be a FertilizationTasks for the casts in those hooks to
 * succeed. Factory builds the worker from injected providers, and LoadFertilizationsWorker reuses
 * this class for paged loading.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import app.network.TaskApi;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.FertilizationTasks;
import app.agro.core.main.domain.repository.NotificationRepository;
import app.agro.core.main.domain.repository.SyncRepository;
import app.agro.core.main.domain.repository.UserRepository;
import app.norroria.service.NorroriaCatalog;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

public class LoadFertilizationWorker extends BaseLoadTaskWorker<Fertilization> {
    /**
     * Declared as NorroriaCatalog but cast to FertilizationTasks in both hooks that use it, so the
     * injected object must implement both.
     */
    private final NorroriaCatalog fertilizationRepository;
    private final NotificationRepository notificationRepository;
    private final TaskApi taskService;

    public static final Companion Companion = new Companion();

    public LoadFertilizationWorker(Context context, WorkerParameters params,
                                   UserRepository userRepository, NorroriaCatalog fertilizationRepository,
                                   SyncRepository syncRepository, NotificationRepository notificationRepository,
                                   TaskApi taskService) {
        super(context, params, userRepository, syncRepository);
        this.fertilizationRepository = fertilizationRepository;
        this.notificationRepository = notificationRepository;
        this.taskService = taskService;
    }

    @Override
    protected void onTaskError(String taskId) {
        // Deletes the locally stored task with the given id from the catalog.
        NorroriaCatalog repository = this.fertilizationRepository;
        ((FertilizationTasks) repository).deleteTask(taskId);
    }

    /**
     * Single-argument shortcut that takes TaskInfo from the task and delegates to the inherited
     * two-argument processTask. It is final, so the per-item loop in LoadFertilizationsWorker goes
     * through this same path.
     */
    protected final void processTask(Fertilization task) {
        this.processTask(task.getTaskInfo(), task);
    }

    @Override
    protected void saveTask(Fertilization task) {
        NorroriaCatalog repository = this.fertilizationRepository;
        ((FertilizationTasks) repository).saveFertilization(task);
    }

    @Override
    protected void syncData() throws IOException {
        // execute() runs the call synchronously on the worker's thread, and an IOException from it
        // leaves syncData for the caller to handle rather than being caught here.
        TaskApi service = this.taskService;
        String accountId = this.getAccountId();
        String taskId = this.getTaskId();
        Response<Fertilization> response = service.getFertilization(accountId, taskId).execute();
        // A non-success status or an empty body ends the sync quietly: nothing is processed here
        // and no notification is raised.
        if (response.isSuccessful()) {
            Fertilization task = response.body();
            if (task != null) {
                TaskInfo info = task.getTaskInfo();
                // Processing comes before the status check, so the notification is raised only
                // after the task has been handed to the base class.
                this.processTask(info, task);
                // Planned tasks raise a notification
                if (task.getTaskInfo().getStatus() == TaskStatus.PLANNED) {
                    NotificationRepository repository = this.notificationRepository;
                    String id = task.getTaskInfo().getId();
                    ((TaskNotifier) repository).notifyTask(id);
                }
            }
        }

    }

    /**
     * Creates one LoadFertilizationWorker per createWorker call, fetching each dependency from its
     * provider at that moment rather than when the factory is built.
     */
    public static final class Factory implements CoroutineWorkerFactory {
        private final Provider<UserRepository> userRepositoryProvider;
        private final Provider<NorroriaCatalog> fertilizationRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<NotificationRepository> notificationRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            UserRepository userRepository = this.userRepositoryProvider.get();
            NorroriaCatalog fertilizationRepository = this.fertilizationRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            NotificationRepository notificationRepository = this.notificationRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new LoadFertilizationWorker(context, params, userRepository, fertilizationRepository, syncRepository, notificationRepository, taskService);
        }

        public Factory(Provider<UserRepository> userRepositoryProvider, Provider<NorroriaCatalog> fertilizationRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            super();
            this.userRepositoryProvider = userRepositoryProvider;
            this.fertilizationRepositoryProvider = fertilizationRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.notificationRepositoryProvider = notificationRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
