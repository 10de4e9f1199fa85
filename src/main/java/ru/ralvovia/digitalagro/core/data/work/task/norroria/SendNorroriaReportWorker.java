/*
 * Background job that sends a locally stored norroria report to the server and stores the server's
 * answer. getReport rebuilds the network report from the stored task and report, mapping the
 * report base, the task and each work type. sendReport posts that report synchronously, and
 * saveReport writes a report into the norroria store. getReport and sendReport both signal failure
 * by returning null, never by throwing. The Factory builds the worker from three providers.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Provider;

import app.norroria.domain.NorroriaDomain;
import app.norroria.domain.NorroriaReportDomain;
import app.norroria.domain.NorroriaWorkType;
import app.agro.core.data.domain.repository.SyncRepository;
import app.norroria.service.ReportCatalog;
import app.agro.task.impl.NorroriaTaskHandler;
import app.data.mapper.DataMappersKt;
import app.network.TaskApi;

import kotlin.collections.CollectionsKt;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWorkReport;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

import timber.log.Timber;

/**
 * Supplies BaseSendTaskReportWorker with the read, send and save steps for norroria reports.
 */
public final class SendNorroriaReportWorker extends BaseSendTaskReportWorker<NorroriaVegetationWorkReport> {
  /**
   * Used as a ReportCatalog for reads and, cast to NorroriaTaskHandler, for saves, so the injected
   * object must be both.
   */
  private final ReportCatalog norroriaRepository;
  private final TaskApi taskService;


  public SendNorroriaReportWorker(Context context, WorkerParameters params, ReportCatalog norroriaRepository, SyncRepository syncRepository, TaskApi taskService) {
    super(context, params, syncRepository, taskService);
    this.norroriaRepository = norroriaRepository;
    this.taskService = taskService;
  }

  @Override
  protected void saveReport(NorroriaVegetationWorkReport taskReport) {
    ((NorroriaTaskHandler) norroriaRepository).syncNorroriaReport(taskReport);
  }

  @Override
  protected NorroriaVegetationWorkReport sendReport(NorroriaVegetationWorkReport taskReport) {
    // Any exception, including a network IOException, is logged and turns into a null result, as
    // does a non-2xx reply. A successful reply can still carry a null body.
    try {
      Response<NorroriaVegetationWorkReport> response = taskService.saveNorroriaVegetationWorkReport(getMAccountId(), taskReport).execute();
      if (response.isSuccessful()) {
        return response.body();
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return null;
  }

  @Override
  protected NorroriaVegetationWorkReport getReport() {
    // Returns null when either the task or its report is missing locally. The report is read only
    // after the task is found.
    NorroriaDomain norroriaDomain = norroriaRepository.getTask(getMTaskId());
    if (norroriaDomain != null) {
      NorroriaReportDomain report = norroriaRepository.getReport(getMTaskId());
      if (report != null) {
        // The report base takes shared fields from the task's common part as well as from the
        // stored report.
        ReportBase reportBase = DataMappersKt.toReportBase(report, norroriaDomain.getCommon());
        NorroriaVegetationWork norroriaVegetationWork = DataMappersKt.toNorroriaVegetationWork(norroriaDomain);

        Iterable typesOfWork = report.getTypesOfWork();
        // Capacity comes from collectionSizeOrDefault: the size when typesOfWork is a Collection,
        // otherwise 10. Three stored types give a list with capacity 3.
        ArrayList<TypesOfWorkEnum> res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typesOfWork, 10));
        Iterator iterator = typesOfWork.iterator();
        while (iterator.hasNext()) {
          NorroriaWorkType it = (NorroriaWorkType) iterator.next();
          // Work types are matched by their toString() name, so NorroriaWorkType names must line up
          // with TypesOfWorkEnum names.
          res.add(TypesOfWorkEnum.fromName(it.toString()));
        }

        // The work types keep the order they have in the stored report.
        return new NorroriaVegetationWorkReport(norroriaVegetationWork, reportBase, res);
      }
    }
    return null;
  }

  /**
   * Draws the catalog, sync repository and task API from providers on each createWorker call.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<ReportCatalog> norroriaRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<ReportCatalog> norroriaRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
      this.norroriaRepositoryProvider = norroriaRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    @Override
    public CoroutineWorker createWorker(Context appContext, WorkerParameters workerParams) {
      ReportCatalog norroriaRepository = norroriaRepositoryProvider.get();
      SyncRepository syncRepository = syncRepositoryProvider.get();
      TaskApi taskService = taskServiceProvider.get();
      return new SendNorroriaReportWorker(appContext, workerParams, norroriaRepository, syncRepository, taskService);
    }
  }
}
