/*
 * Downloads one task of the "other" kind from the server and stores it locally inside a background
 * coroutine worker. syncData fetches the task for the current account and task id and passes it to
 * storeTask, which hands it, together with its common part, to the base class's processTask.
 * syncData then raises a notification for planned tasks. saveTask and onTaskError write to or
 * delete from the repository through casts to OtherTaskRepo. The class is left non-final, and
 * LoadOthersWorker reuses storeTask and saveTask.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import retrofit2.Response;

import app.network.TaskApi;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.OtherTaskRepo;
import app.agro.digital.core.domain.repository.NotificationRepository;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.agro.digital.core.domain.repository.UserRepository;
import app.norroria.service.FieldCatalog;

import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

public class LoadOtherWorker extends BaseLoadTaskWorker {
    /**
     * Declared as FieldCatalog but used only through a cast to OtherTaskRepo, so the injected
     * instance must be one.
     */
    private final FieldCatalog otherRepository;
    private final NotificationRepository notificationRepository;
    private final TaskApi taskService;
    public static final LoadOtherWorkerCompanion Companion = new LoadOtherWorkerCompanion();

    /**
     * Bridges the untyped base-class signature: any argument that is not an OtherTask fails the
     * cast with ClassCastException before the typed overload runs.
     */
    @Override
    public void saveTask(Object task) {
        this.saveTask((OtherTask)task);
    }

    /**
     * On a task error, the local copy with that id is deleted.
     */
    @Override
    protected void onTaskError(String taskId) {
        ((OtherTaskRepo)this.otherRepository).deleteTask(taskId);
    }

    /**
     * Final, so subclasses such as LoadOthersWorker can call it but cannot change it.
     */
    protected final void storeTask(OtherTask task) {
        this.processTask(task.getCommon(), task);
    }

    protected void saveTask(OtherTask task) {
        ((OtherTaskRepo)this.otherRepository).saveTask(task);
    }

    public LoadOtherWorker(Context context, WorkerParameters params, UserRepository userRepository, FieldCatalog otherRepository, SyncRepository syncRepository, NotificationRepository notificationRepository, TaskApi taskService) {
        super(context, params, userRepository, syncRepository);
        this.otherRepository = otherRepository;
        this.notificationRepository = notificationRepository;
        this.taskService = taskService;
    }

    @Override
    protected void syncData() throws IOException {
        // An IOException from execute is not caught and propagates out of syncData. A non-2xx
        // reply or an empty body stores nothing and returns normally.
        Response<OtherTask> response = this.taskService.getOtherTask(getMAccountId(), getMTaskId()).execute();
        if (response.isSuccessful()) {
            OtherTask task = response.body();
            if (task != null) {
                // Storing happens before the notification, so a failure in notifyTask comes after
                // the task has already been kept.
                this.storeTask(task);
                // a newly planned task gets a notification
                if (task.getCommon().getStatus() == TaskStatus.PLANNED) {
                    ((TaskNotifier)this.notificationRepository).notifyTask(task.getCommon().getId());
                }
            }
        }
    }

    public static final class LoadOtherWorkerFactory implements CoroutineWorkerFactory {
        private final Provider<UserRepository> userRepositoryProvider;
        private final Provider<FieldCatalog> otherRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<NotificationRepository> notificationRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            // All five providers are resolved on each createWorker call, in constructor order.
            UserRepository userRepository = this.userRepositoryProvider.get();
            FieldCatalog otherRepository = this.otherRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            NotificationRepository notificationRepository = this.notificationRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new LoadOtherWorker(context, params, userRepository, otherRepository, syncRepository, notificationRepository, taskService);
        }

        public LoadOtherWorkerFactory(Provider<UserRepository> userRepositoryProvider, Provider<FieldCatalog> otherRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            this.userRepositoryProvider = userRepositoryProvider;
            this.otherRepositoryProvider = otherRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.notificationRepositoryProvider = notificationRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }

    /**
     * Has no members besides a private constructor; its only instance is the static Companion
     * field.
     */
    public static final class LoadOtherWorkerCompanion {
        private LoadOtherWorkerCompanion() {
        }
    }
}
