/*
 * Downloads a single sowing task from the server as a background worker built on
 * BaseLoadTaskWorker. syncData fetches the task by account id and task id and hands it to the base
 * class's processTask through cacheTask. When the task's status is PLANNED, it also asks the
 * notification repository to notify about it. saveTask stores a task by casting the incoming
 * object to SowingTask, and onTaskError deletes the task locally; both cast the crop catalog to
 * SowingTaskRepo. LoadSowingWorkerFactory resolves its five providers on each createWorker call.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.inject.Provider;

import app.network.TaskApi;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.SowingTaskRepo;
import app.mobile.agro.core.domain.repository.NotificationRepository;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.mobile.agro.core.domain.repository.UserRepository;
import app.norroria.service.CropCatalog;

import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

public class LoadSowingWorker extends BaseLoadTaskWorker {

    /**
     * Static holder instance created with a null marker argument; its class has no members other
     * than the constructor.
     */
    public static final LoadSowingWorkerCompanion Companion = new LoadSowingWorkerCompanion(null);

	private final CropCatalog sowingRepository;
	private final NotificationRepository notificationRepository;
	private final TaskApi taskService;

	public LoadSowingWorker(
		@NonNull Context context,
		@NonNull WorkerParameters params,
		@NonNull UserRepository userRepository,
		@NonNull CropCatalog sowingRepository,
		@NonNull SyncRepository syncRepository,
		@NonNull NotificationRepository notificationRepository,
		@NonNull TaskApi taskService
	) {
		super(context, params, userRepository, syncRepository);
		this.sowingRepository = sowingRepository;
		this.notificationRepository = notificationRepository;
		this.taskService = taskService;
	}

	/**
	 * The item is cast without a check, so passing anything other than a SowingTask throws
	 * ClassCastException.
	 */
	@Override
	public void saveTask(Object item) {
		saveSowing((SowingTask) item);
	}

	/**
	 * When work on a task id fails, the local copy of that task is deleted through the catalog
	 * cast to SowingTaskRepo.
	 */
	@Override
	protected void onTaskError(@NonNull String taskId) {
		((SowingTaskRepo) sowingRepository).deleteSowingTask(taskId);
	}

	/**
	 * Final so that LoadSowingsWorker, which calls it for every task in each page, uses the same
	 * path: both the task's common part and the full task go to processTask.
	 */
	protected final void cacheTask(@NonNull SowingTask task) {
		processTask(task.getCommon(), task);
	}

	/**
	 * Overridable storage hook; this version writes through SowingTaskRepo.saveSowingTask.
	 */
	protected void saveSowing(@NonNull SowingTask sowingTask) {
		((SowingTaskRepo) sowingRepository).saveSowingTask(sowingTask);
	}

	@Override
	protected void syncData() throws java.io.IOException {
		// Blocking call; an IOException from execute() is not caught here and leaves syncData
		// through its throws clause.
		@NonNull Response<SowingTask> response = taskService.getSowingTask(getAccountId(), getTaskId()).execute();
		// A non-2xx status or an empty body ends the sync quietly, with nothing cached and no
		// notification sent.
		if (response.isSuccessful()) {
			@Nullable SowingTask task = response.body();
			if (task != null) {
				cacheTask(task);
				// Only a status of exactly PLANNED triggers a notification, and the notification
				// repository must be a TaskNotifier for the cast to succeed.
				if (task.getCommon().getStatus() == TaskStatus.PLANNED) {
					((TaskNotifier) notificationRepository).notifyTask(task.getCommon().getId());
				}
			}
		}
	}

	public static final class LoadSowingWorkerFactory implements CoroutineWorkerFactory {

		private final Provider<UserRepository> userRepositoryProvider;
		private final Provider<CropCatalog> sowingRepositoryProvider;
		private final Provider<SyncRepository> syncRepositoryProvider;
		private final Provider<NotificationRepository> notificationRepositoryProvider;
		private final Provider<TaskApi> taskServiceProvider;

		public LoadSowingWorkerFactory(
			@NonNull Provider<UserRepository> userRepositoryProvider,
			@NonNull Provider<CropCatalog> sowingRepositoryProvider,
			@NonNull Provider<SyncRepository> syncRepositoryProvider,
			@NonNull Provider<NotificationRepository> notificationRepositoryProvider,
			@NonNull Provider<TaskApi> taskServiceProvider
		) {
			this.userRepositoryProvider = userRepositoryProvider;
			this.sowingRepositoryProvider = sowingRepositoryProvider;
			this.syncRepositoryProvider = syncRepositoryProvider;
			this.notificationRepositoryProvider = notificationRepositoryProvider;
			this.taskServiceProvider = taskServiceProvider;
		}

		@NonNull
		@Override
		public CoroutineWorker createWorker(@NonNull Context context, @NonNull WorkerParameters params) {
			// All five providers are resolved on every call, so each new worker gets the instances
			// current at creation time.
			final UserRepository userRepository = userRepositoryProvider.get();
			final CropCatalog sowingRepository = sowingRepositoryProvider.get();
			final SyncRepository syncRepository = syncRepositoryProvider.get();
			final NotificationRepository notificationRepository = notificationRepositoryProvider.get();
			final TaskApi taskService = taskServiceProvider.get();

			return new LoadSowingWorker(
				context,
				params,
				userRepository,
				sowingRepository,
				syncRepository,
				notificationRepository,
				taskService
			);
		}
	}

    public static final class LoadSowingWorkerCompanion {
        /**
         * The marker argument is ignored; null is what the Companion field passes.
         */
        public LoadSowingWorkerCompanion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
