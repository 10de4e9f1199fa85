/*
 * Sends a locally stored "other" task to the server as a background worker built on
 * BaseSendTaskWorker. fetchItem reads the task from the field catalog by the worker's task id and
 * maps it to the network model. sendTask posts that model synchronously through the task API, and
 * saveTask stores a task back through the catalog cast to OtherTaskRepo. The sync repository goes
 * only to the base class, and SendOtherWorkerFactory resolves its three providers each time it
 * creates a worker.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import javax.inject.Provider;

import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.network.TaskApi;
import app.agro.task.impl.OtherTaskRepo;
import app.domain.other.OtherDomain;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.norroria.service.FieldCatalog;

import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

public final class SendOtherWorker extends BaseSendTaskWorker<OtherTask> {

	private final FieldCatalog otherRepository;
	private final TaskApi taskService;

	public SendOtherWorker(
		@NonNull Context context,
		@NonNull WorkerParameters params,
		@NonNull FieldCatalog otherRepository,
		@NonNull SyncRepository syncRepository,
		@NonNull TaskApi taskService
	) {
		super(context, params, syncRepository);
		this.otherRepository = otherRepository;
		this.taskService = taskService;
	}

	/**
	 * The injected catalog must be an OtherTaskRepo; any other FieldCatalog implementation makes
	 * this cast throw ClassCastException.
	 */
	@Override
	protected void saveTask(@NonNull OtherTask task) {
		((OtherTaskRepo) otherRepository).saveTask(task);
	}

	@Nullable
	@Override
	protected OtherTask sendTask(@NonNull OtherTask task) {
		// Stays null unless the call gets a 2xx status; a successful response without a body also
		// leaves it null.
		OtherTask newTask = null;
		try {
			Response<OtherTask> response = taskService.saveOtherTask(getAccountId(), task).execute();
			if (response.isSuccessful()) {
				newTask = response.body();
			}
		} catch (Exception e) {
			// Failures from execute(), such as network or conversion errors, are logged and
			// swallowed, so the caller receives null instead of an exception.
			timber.log.Timber.e(e);
		}
		return newTask;
	}

	@Nullable
	@Override
	protected OtherTask fetchItem() {
		OtherDomain task = otherRepository.getTask(getTaskId());
		// A task missing from the catalog throws TaskNotFoundException carrying the id, so this
		// method does not return null for a missing task.
		if (task == null) {
			throw new TaskNotFoundException(getTaskId());
		}
		return DataMappersKt.toOtherTask(task);
	}

	public static final class SendOtherWorkerFactory implements CoroutineWorkerFactory {

		private final Provider<FieldCatalog> otherRepositoryProvider;
		private final Provider<SyncRepository> syncRepositoryProvider;
		private final Provider<TaskApi> taskServiceProvider;

		public SendOtherWorkerFactory(
			@NonNull Provider<FieldCatalog> otherRepositoryProvider,
			@NonNull Provider<SyncRepository> syncRepositoryProvider,
			@NonNull Provider<TaskApi> taskServiceProvider
		) {
			this.otherRepositoryProvider = otherRepositoryProvider;
			this.syncRepositoryProvider = syncRepositoryProvider;
			this.taskServiceProvider = taskServiceProvider;
		}

		@NonNull
		@Override
		public CoroutineWorker createWorker(@NonNull Context context, @NonNull WorkerParameters params) {
			// Each provider is resolved once per createWorker call, so every worker receives
			// whatever instances the providers hand out at that moment.
			final FieldCatalog otherRepository = otherRepositoryProvider.get();
			final SyncRepository syncRepository = syncRepositoryProvider.get();
			final TaskApi taskService = taskServiceProvider.get();

			return new SendOtherWorker(
				context, params, otherRepository, syncRepository, taskService
			);
		}
	}
}
