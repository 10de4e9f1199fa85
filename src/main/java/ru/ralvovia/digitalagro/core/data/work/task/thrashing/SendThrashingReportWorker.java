/*
 * Sends the local report of a thrashing task to the server, as a BaseSendTaskReportWorker for
 * ThrashingReport. getReport assembles the report from the locally stored task and its report.
 * sendReport posts it through TaskApi and yields the server's copy or null. saveReport stores a
 * report through the MachineCatalog viewed as a ThrashingTaskService. The nested Factory builds
 * the worker from providers resolved at creation time.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import retrofit2.Response;

import app.data.mapper.DataMappersKt;
import app.network.TaskApi;
import app.agro.task.impl.ThrashingTaskService;
import app.domain.thrashing.ThrashingDomain;
import app.domain.thrashing.ThrashingReportDomain;
import app.agro.client.core.domain.repository.SyncRepository;
import app.norroria.service.MachineCatalog;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.agro.nsi.task.thrashing.ThrashingReport;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

public final class SendThrashingReportWorker
  extends BaseSendTaskReportWorker<ThrashingReport> {
  private final MachineCatalog thrashingRepository;
  
  private final TaskApi taskService;
  
  public SendThrashingReportWorker(Context context, WorkerParameters params, MachineCatalog thrashingRepository, SyncRepository syncRepository, TaskApi taskService) {
    // The task API goes both to the base class and to this class's own field, which sendReport
    // uses.
    super(context, params, syncRepository, taskService);
    this.thrashingRepository = thrashingRepository;
    this.taskService = taskService;
  }
  
  @Override
  protected ThrashingReport sendReport(ThrashingReport taskReport) {
    try {
      TaskApi taskApi = this.taskService;
      String accountId = getAccountId();
      // The call runs synchronously. A non-2xx status or any exception, which is logged through
      // Timber, ends in a null result.
      Response<ThrashingReport> response = taskApi.saveThrashingReport(accountId, taskReport).execute();
      if (response.isSuccessful()) {
        return response.body();
      }
    } catch (Exception exception) {
      timber.log.Timber.e(exception);
    } 
    return null;
  }

  /**
   * The catalog must also be a ThrashingTaskService, or this cast throws ClassCastException.
   */
  @Override
  protected void saveReport(ThrashingReport taskReport) {
    ((ThrashingTaskService) this.thrashingRepository).saveReport(taskReport);
  }
  
  @Override
  protected ThrashingReport getReport() {
    ReportBase reportBase;
    Thrashing thrashing;
    ThrashingReport thrashingReport = null;
    // Both the task and its report must exist locally for a report to be built. If either lookup
    // returns null, the method returns null.
    ThrashingDomain thrashingDomain = this.thrashingRepository.getTask(getTaskId());
    if (thrashingDomain != null) {
      ThrashingReportDomain thrashingReportDomain = this.thrashingRepository.getReport(getTaskId());
      if (thrashingReportDomain != null) {
        // The report base is mapped from the stored report together with the task's common part.
        // The task itself is mapped separately to the network Thrashing.
        reportBase = DataMappersKt.toReportBase(thrashingReportDomain, thrashingDomain.getCommon());
        thrashing = DataMappersKt.toThrashing(thrashingDomain);
        // Only the task and the report base are filled in. The remaining object fields are left
        // null and the numeric ones 0.0.
        thrashingReport = new ThrashingReport(thrashing, reportBase, null, null, null, null, null, null, 0.0D, 0.0D, 0.0D, 0.0D, 4092);
      }
    }
    return thrashingReport;
  }
  
  public static final class Factory
    implements CoroutineWorkerFactory {
    private final Provider<MachineCatalog> thrashingRepositoryProvider;
    
    private final Provider<SyncRepository> syncRepositoryProvider;
    
    private final Provider<TaskApi> taskServiceProvider;
    
    public Factory(Provider<MachineCatalog> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
      this.thrashingRepositoryProvider = thrashingRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }
    
    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      Object thrashingObject = this.thrashingRepositoryProvider.get();
      MachineCatalog machineCatalog = (MachineCatalog)thrashingObject;
      Object syncObject = this.syncRepositoryProvider.get();
      SyncRepository syncRepository = (SyncRepository)syncObject;
      Object taskServiceObject = this.taskServiceProvider.get();
      return new SendThrashingReportWorker(context, params, machineCatalog, syncRepository, (TaskApi)taskServiceObject);
    }
  }
}
