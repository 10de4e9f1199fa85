/*
 * Uploads the locally stored report of an "other" task from a background coroutine worker.
 * getReport assembles an OtherTaskReport from the repository's task and report records, sendReport
 * posts it for the current account, and saveReport stores the server's reply through a cast to
 * OtherTaskRepo. BaseSendTaskReportWorker decides the order of these calls. The nested factory
 * resolves the repository, sync and API providers for each worker it creates.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import retrofit2.Response;

import timber.log.Timber;

import app.data.mapper.DataMappersKt;
import app.network.TaskApi;
import app.agro.task.impl.OtherTaskRepo;
import app.domain.other.OtherDomain;
import app.domain.other.OtherReportDomain;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.norroria.service.FieldCatalog;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.agro.nsi.task.other.OtherTaskReport;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

public final class SendOtherReportWorker extends BaseSendTaskReportWorker<OtherTaskReport> {
    private final FieldCatalog otherRepository;
    private final TaskApi taskService;

    /**
     * Requires the injected FieldCatalog to be an OtherTaskRepo; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    protected void saveReport(OtherTaskReport taskReport) {
        ((OtherTaskRepo)this.otherRepository).saveReport(taskReport);
    }

    @Override
    protected OtherTaskReport sendReport(OtherTaskReport taskReport) {
        // Runs synchronously. A non-2xx reply, an empty body or any exception gives null, and
        // exceptions are only logged.
        try {
            Response<OtherTaskReport> response = this.taskService.saveOtherTaskReport(getMAccountId(), taskReport).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    @Override
    protected OtherTaskReport getReport() {
        OtherTaskReport report = null;

        // Both the task and its report must exist locally; if either lookup returns null, the
        // method returns null instead of throwing.
        OtherDomain otherDomain = this.otherRepository.getTask(getMTaskId());

        if (otherDomain != null) {
            OtherReportDomain reportDomain = this.otherRepository.getReport(getMTaskId());
            if (reportDomain != null) {
                // The base report combines the report record with the task's common part, and the
                // full task is mapped separately and sent alongside it.
                ReportBase baseReport = DataMappersKt.toReportBase(reportDomain, otherDomain.getCommon());
                OtherTask otherTask = DataMappersKt.toOtherTask(otherDomain);
                report = new OtherTaskReport(otherTask, baseReport);
            }
        }
        return report;
    }


    public SendOtherReportWorker(Context context, WorkerParameters params, FieldCatalog otherRepository, SyncRepository syncRepository, TaskApi taskService) {
        // The API is passed to the base class and also kept in this class's own field, which
        // sendReport uses.
        super(context, params, syncRepository, taskService);
        this.otherRepository = otherRepository;
        this.taskService = taskService;
    }

    public static final class SendOtherReportWorkerFactory
            implements CoroutineWorkerFactory {
        private final Provider<FieldCatalog> otherRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            // The providers are resolved on each createWorker call.
            FieldCatalog otherRepository = this.otherRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new SendOtherReportWorker(context, params, otherRepository, syncRepository, taskService);
        }

        public SendOtherReportWorkerFactory(Provider<FieldCatalog> otherRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            this.otherRepositoryProvider = otherRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }
}
