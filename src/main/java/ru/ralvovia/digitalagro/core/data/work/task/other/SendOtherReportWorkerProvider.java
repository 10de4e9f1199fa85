/*
 * Holds providers for the field catalog, sync repository and task API and, on each get() call,
 * builds a new SendOtherReportWorker.SendOtherReportWorkerFactory from them without resolving any
 * of them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.norroria.service.FieldCatalog;

public final class SendOtherReportWorkerProvider implements Factory {

	private final Provider<FieldCatalog> otherRepositoryProvider;
	private final Provider<SyncRepository> syncRepositoryProvider;
	private final Provider<TaskApi> taskServiceProvider;

	public SendOtherReportWorkerProvider(
		@NonNull Provider<FieldCatalog> otherRepositoryProvider,
		@NonNull Provider<SyncRepository> syncRepositoryProvider,
		@NonNull Provider<TaskApi> taskServiceProvider
	) {
		this.otherRepositoryProvider = otherRepositoryProvider;
		this.syncRepositoryProvider = syncRepositoryProvider;
		this.taskServiceProvider = taskServiceProvider;
	}

	@Override
	public Object get() {
		// Returns Object because Factory is implemented without a type argument. Each call
		// allocates a separate factory that shares the stored providers.
		return new SendOtherReportWorker.SendOtherReportWorkerFactory(
			otherRepositoryProvider, syncRepositoryProvider, taskServiceProvider
		);
	}
}
