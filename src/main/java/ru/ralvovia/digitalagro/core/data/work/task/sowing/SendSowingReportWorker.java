/*
 * Uploads the report of a sowing task as a background worker built on BaseSendTaskReportWorker.
 * getReport assembles a SowingTaskReport from the locally stored task and its report. sendReport
 * posts the result synchronously through the task API, and saveReport writes a report back through
 * the crop catalog cast to SowingTaskRepo. The task API is passed to the base class and also kept
 * in this class's own field. SendSowingReportWorkerFactory resolves its three providers on each
 * createWorker call.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import javax.inject.Provider;

import app.data.mapper.DataMappersKt;
import app.network.TaskApi;
import app.agro.task.impl.SowingTaskRepo;
import app.domain.sowing.SowingReportDomain;
import app.domain.sowing.SowingTaskDomain;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.norroria.service.CropCatalog;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

public final class SendSowingReportWorker extends BaseSendTaskReportWorker<SowingTaskReport> {

	private final CropCatalog sowingRepository;
	private final TaskApi taskService;

	public SendSowingReportWorker(
		@NonNull Context context,
		@NonNull WorkerParameters params,
		@NonNull CropCatalog sowingRepository,
		@NonNull SyncRepository syncRepository,
		@NonNull TaskApi taskService
	) {
		super(context, params, syncRepository, taskService);
		this.sowingRepository = sowingRepository;
		this.taskService = taskService;
	}

	/**
	 * The crop catalog must be a SowingTaskRepo, or this cast throws ClassCastException.
	 */
	@Override
	protected void saveReport(@NonNull SowingTaskReport taskReport) {
		((SowingTaskRepo) sowingRepository).saveReport(taskReport);
	}

	@Nullable
	@Override
	protected SowingTaskReport sendReport(@NonNull SowingTaskReport taskReport) {
		// Remains null unless the server answers with a 2xx status and a body.
		SowingTaskReport newReport = null;
		try {
			Response<SowingTaskReport> response = taskService.saveSowingTaskReport(getAccountId(), taskReport).execute();
			if (response.isSuccessful()) {
				newReport = response.body();
			}
		} catch (Exception e) {
			// Exceptions from the blocking call are logged and become a null result instead of
			// propagating.
			timber.log.Timber.e(e);
		}
		return newReport;
	}

	@Nullable
	@Override
	protected SowingTaskReport getReport() {
		// Returns null when either the task or its report is missing locally; the report is looked
		// up only after the task is found.
		SowingTaskDomain taskDomain = sowingRepository.getTask(getTaskId());
		SowingTaskReport report = null;
		if (taskDomain != null) {
			SowingReportDomain reportDomain = sowingRepository.getReport(getTaskId());
			if (reportDomain != null) {
				// The report base combines the stored report with the common part of its task, so
				// both records are needed to build it.
				final ReportBase reportBase = DataMappersKt.toReportBase(reportDomain, taskDomain.getCommon());
				final SowingTask sowingTask = DataMappersKt.toSowingTask(taskDomain);
				final Option culture = DataMappersKt.toOption(reportDomain.getCulture());
				String sort = reportDomain.getSort();
				// A missing sort becomes an empty string; for example, a report stored without a
				// sort is sent with sort "".
				if (sort == null) {
					sort = "";
				}
				final double rate = reportDomain.getRate();
				final Option rateUnit = DataMappersKt.toOption(reportDomain.getUnit());
				report = new SowingTaskReport(
					sowingTask,
					reportBase,
					culture,
					sort,
					rate,
					rateUnit
				);
			}
		}
		return report;
	}

	public static final class SendSowingReportWorkerFactory implements CoroutineWorkerFactory {

		private final Provider<CropCatalog> sowingRepositoryProvider;
		private final Provider<SyncRepository> syncRepositoryProvider;
		private final Provider<TaskApi> taskServiceProvider;

		public SendSowingReportWorkerFactory(
			Provider<CropCatalog> sowingRepositoryProvider,
			Provider<SyncRepository> syncRepositoryProvider,
			Provider<TaskApi> taskServiceProvider
		) {
			this.sowingRepositoryProvider = sowingRepositoryProvider;
			this.syncRepositoryProvider = syncRepositoryProvider;
			this.taskServiceProvider = taskServiceProvider;
		}

		@NonNull
		@Override
		public CoroutineWorker createWorker(@NonNull Context context, @NonNull WorkerParameters params) {
			// Providers are resolved per createWorker call, so each worker gets the instances
			// current when it is created.
			final CropCatalog sowingRepository = sowingRepositoryProvider.get();
			final SyncRepository syncRepository = syncRepositoryProvider.get();
			final TaskApi taskService = taskServiceProvider.get();

			return new SendSowingReportWorker(context, params, sowingRepository, syncRepository, taskService);
		}
	}
}
