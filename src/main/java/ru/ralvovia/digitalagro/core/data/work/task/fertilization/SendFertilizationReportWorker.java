/*
 * Supplies the fertilization-specific hooks for sending a task report. getReport assembles a
 * FertilizationReport from the locally stored task and its report, and sendReport posts it to the
 * server for the worker's account. saveReport stores a report in the catalog. The catalog is read
 * as a TaskSource and must also be a FertilizationTasks for saving. The factory builds the worker
 * from three providers.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import app.data.mapper.DataMappersKt;
import app.network.TaskApi;
import app.agro.task.impl.FertilizationTasks;
import app.fertilization.domain.FertilizationDomain;
import app.fertilization.domain.FertilizationEntryDomain;
import app.fertilization.domain.FertilizationReportDomain;
import app.agro.core.main.domain.repository.SyncRepository;
import app.norroria.service.TaskSource;
import app.norroria.service.NorroriaCatalog;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationPointReport;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationReport;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

public final class SendFertilizationReportWorker extends BaseSendTaskReportWorker<FertilizationReport> {
    private final NorroriaCatalog fertilizationRepository;
    private final TaskApi taskService;

    @Override
    protected void saveReport(FertilizationReport taskReport) {
        // Stores the given report through the catalog, which must be a FertilizationTasks for this
        // cast.
        NorroriaCatalog repository = this.fertilizationRepository;
        ((FertilizationTasks) repository).saveFertilizationReport(taskReport);
    }

    @Override
    protected FertilizationReport sendReport(FertilizationReport taskReport) {
        // Every failure ends as null: a thrown exception is logged, and a non-success status falls
        // through to the final return. A successful response with no body also yields null.
        try {
            TaskApi service = this.taskService;
            String accountId = this.getAccountId();
            Response<FertilizationReport> response = service.saveFertilizationReport(accountId, taskReport).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }

        return null;
    }

    @Override
    protected FertilizationReport getReport() {
        // Returns null unless both the stored task and its report exist for this worker's task id.
        // The results of getTask and getReport are cast to the fertilization domain types.
        TaskSource taskSource = this.fertilizationRepository;
        String taskId = this.getTaskId();
        FertilizationDomain taskDomain = (FertilizationDomain) taskSource.getTask(taskId);
        if (taskDomain != null) {
            TaskSource reportSource = this.fertilizationRepository;
            String reportTaskId = this.getTaskId();
            FertilizationReportDomain reportDomain = (FertilizationReportDomain) reportSource.getReport(reportTaskId);
            if (reportDomain != null) {
                // The report base combines the report domain with the task's common data.
                ReportBase report = DataMappersKt.toReportBase(reportDomain, taskDomain.getCommon());
                Fertilization fertilization = DataMappersKt.toFertilization(taskDomain);
                // Without task fields the report gets an empty field
                TaskField taskField = !taskDomain.getTaskFields().isEmpty() ? DataMappersKt.toTaskField(CollectionsKt.first(taskDomain.getTaskFields())) : new TaskField(null, null, 3);
                Iterable<FertilizationEntryDomain> entriesDomain = reportDomain.getEntries();
                // Pre-sizes the list to the entry count when entries is a Collection, otherwise to
                // 10; each entry is mapped in its original order.
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entriesDomain, 10));
                for (FertilizationEntryDomain entryDomain : entriesDomain) {
                    entries.add(DataMappersKt.toFertilizationEntry(entryDomain));
                }

                // Exactly one point report is built. It is tied to the single field chosen above
                // and carries all entries, so further task fields are not reported.
                List pointReports = CollectionsKt.listOf(new FertilizationPointReport(taskField, entries, null, null, null, 28));
                return new FertilizationReport(fertilization, report, pointReports);
            }
        }

        return null;
    }

    public SendFertilizationReportWorker(Context context, WorkerParameters params, NorroriaCatalog fertilizationRepository, SyncRepository syncRepository, TaskApi taskService) {
        // The task service goes to the base class and is also kept here for sendReport.
        super(context, params, syncRepository, taskService);
        this.fertilizationRepository = fertilizationRepository;
        this.taskService = taskService;
    }

    /**
     * Resolves the catalog, the sync repository and the API from their providers each time a
     * worker is created.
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
            return new SendFertilizationReportWorker(context, params, fertilizationRepository, syncRepository, taskService);
        }

        public Factory(Provider<NorroriaCatalog> fertilizationRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            super();
            this.fertilizationRepositoryProvider = fertilizationRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }
}
