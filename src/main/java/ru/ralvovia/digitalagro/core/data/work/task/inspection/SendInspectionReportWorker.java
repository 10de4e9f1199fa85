/*
 * Worker that rebuilds an inspection task and its locally stored report into the network
 * InspectionReport model, uploads every photo attached to report points, and submits the report.
 * getReport maps the catalog's domain objects through DataMappersKt and collects photos while
 * walking fields and points. It then uploads the photos, one request each, before returning.
 * sendReport posts the built report for the current account and returns the server's copy or null;
 * saveReport passes a report to the catalog. The nested Factory resolves the catalog, sync
 * repository and task API for each worker.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import timber.log.Timber;

import app.data.mapper.DataMappersKt;
import app.network.TaskApi;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldInspectionDomainModel;
import app.domain.model.PhotoDomain;
import app.fertilization.domain.FertilizationEntryDomain;
import app.domain.model.field.InspectionDomain;
import app.domain.model.field.InspectionFieldReportDomain;
import app.domain.model.field.InspectionPointReportDomain;
import app.domain.model.field.InspectionRecommendationDomain;
import app.domain.model.field.InspectionReportAnswerDomain;
import app.domain.model.field.InspectionReportDomain;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.norroria.service.LaborCatalog;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.inspection.CropCondition;
import ru.ralvovia.agro.nsi.task.inspection.FieldInspectionReport;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.agro.nsi.task.inspection.InspectionRecommendation;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReport;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReportAnswer;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReportPoint;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker;

public final class SendInspectionReportWorker extends BaseSendTaskReportWorker<InspectionReport> {
  /**
   * Typed as LaborCatalog; getRecommendations and handleReport need it to be an
   * InspectionRepositoryImpl.
   */
  private final LaborCatalog inspectionRepository;

  private final TaskApi taskService;

  @Override
  protected InspectionReport getReport() throws java.io.IOException {
    // Filled while walking field and point reports; uploading starts only after the whole report
    // object is built.
    List<PhotoDomain> photosToUpload = new ArrayList<>();
    InspectionReport taskReport = null;
    InspectionDomain inspectionDomain = this.inspectionRepository.getTask(getTaskId());
    // If either the task or its report is missing, taskReport stays null, no photos are collected
    // and getReport returns null without any network call.
    if (inspectionDomain != null) {
      InspectionReportDomain reportDomain = this.inspectionRepository.getReport(getTaskId());
      if (reportDomain != null) {
        ReportBase base = DataMappersKt.toReportBase(reportDomain, inspectionDomain.getCommon());
        TaskInfo info = DataMappersKt.toTaskInfo(inspectionDomain.getCommon());
        // Fields and the dictionary option rebuild the task header sent inside the report; a
        // missing dictionary item gives a null option.
        List fields = new ArrayList<>();
        for (FieldInspectionDomainModel fieldDomain : inspectionDomain.getFields()) {
          fields.add(DataMappersKt.toFieldInspection(fieldDomain));
        }
        DictionaryItemDomain dictionaryItem = inspectionDomain.getDictionaryItem();
        Option option = dictionaryItem != null ? DataMappersKt.toOption(dictionaryItem) : null;
        Inspection task = new Inspection(info, fields, option, false, 8);
        List<FieldInspectionReport> inspectionFieldReports = new ArrayList<>();
        for (InspectionFieldReportDomain fieldReportDomain : reportDomain.getInspectionFieldReports()) {
          String fieldReportId = fieldReportDomain.getId();
          String fieldComment = fieldReportDomain.getComment();
          String inspectionFieldId = fieldReportDomain.getInspectionFieldId();
          List<InspectionReportPoint> inspectionPointReports = new ArrayList<>();
          for (InspectionPointReportDomain inspectionPointReportDomain : fieldReportDomain.getPoints()) {
            photosToUpload.addAll(inspectionPointReportDomain.getPhotos());
            String pointReportId = inspectionPointReportDomain.getId();
            String inspectionPointId = inspectionPointReportDomain.getInspectionPointId();
            String pointDescription = inspectionPointReportDomain.getDescription();
            // A null point description is sent as an empty string.
            String description = pointDescription != null ? pointDescription : "";
            // Every point gets the time at which this report is being built, not a stored creation
            // time.
            Long createdAt = new Date().getTime();
            List<InspectionReportAnswer> inspectionReportAnswers = new ArrayList<>();
            for (InspectionReportAnswerDomain inspectionReportAnswerDomain : inspectionPointReportDomain.getInspectionReportAnswers()) {
              InspectionReportAnswer answer;
              // An answer without sub-answers becomes a leaf carrying its answer text and question
              // option.
              if (inspectionReportAnswerDomain.getAnswers().isEmpty()) {
                DictionaryItemDomain answerQuestion = inspectionReportAnswerDomain.getQuestion();
                answer = new InspectionReportAnswer(inspectionReportAnswerDomain.getAnswer(), null, (answerQuestion != null) ? 
                    DataMappersKt.toOption(answerQuestion) : null, null, 10);
              } else {
                // Otherwise two levels are copied: each sub-answer becomes a group keyed by its
                // dictionary entry, holding its own sub-answers as leaves. Answer text on a
                // group's own level and any deeper nesting are not carried over.
                List<InspectionReportAnswer> reportAnswers = new ArrayList<>();
                for (InspectionReportAnswerDomain reportAnswer : inspectionReportAnswerDomain.getAnswers()) {
                  List<InspectionReportAnswer> answers = new ArrayList<>();
                  for (InspectionReportAnswerDomain answerDomain : reportAnswer.getAnswers()) {
                    DictionaryItemDomain nestedQuestion = answerDomain.getQuestion();
                    InspectionReportAnswer nestedAnswer = new InspectionReportAnswer(answerDomain.getAnswer(), null, (nestedQuestion != null) ? 
                        DataMappersKt.toOption(nestedQuestion) : null, null, 10);
                    answers.add(nestedAnswer);
                  } 
                  DictionaryItemDomain dictionaryEntry = reportAnswer.getDictionaryEntry();
                  reportAnswers.add(new InspectionReportAnswer(null, answers, null, (dictionaryEntry != null) ? 
                        DataMappersKt.toOption(dictionaryEntry) : null, 5));
                } 
                Option question = null;
                DictionaryItemDomain questionDomain = inspectionReportAnswerDomain.getQuestion();
                if (questionDomain != null)
                  question = DataMappersKt.toOption(questionDomain); 
                // The outer answer keeps only the question option and the group list, not its own
                // answer text.
                answer = new InspectionReportAnswer(null, reportAnswers, question, null, 9);
              } 
              inspectionReportAnswers.add(answer);
            } 
            // The point report carries its id, point id, description, creation time and answers;
            // the other slots are left empty or zero.
            inspectionPointReports.add(new InspectionReportPoint(pointReportId, null, inspectionPointId, description, 0.0D, null, null, createdAt, null, inspectionReportAnswers, 0, 1394));
          } 
          // Field reports carry their id, comment, inspection field id and point reports.
          inspectionFieldReports.add(new FieldInspectionReport(fieldReportId, fieldComment, inspectionFieldId, null, inspectionPointReports, null, null, null, 232));
        } 
        List<InspectionRecommendation> recommendations = new ArrayList<>();
        // Recommendations are read from the catalog by task id, not from reportDomain.
        for (InspectionRecommendationDomain recommendationDomain : ((InspectionRepositoryImpl)this.inspectionRepository)
          .getRecommendations(getTaskId())) {
          String recommendationId = recommendationDomain.getId();
          // Both dates must be non-null; calling getTime() on a missing date throws
          // NullPointerException and aborts getReport.
          Long dateFrom = recommendationDomain.getDateFrom().getTime();
          Long dateTo = recommendationDomain.getDateTo().getTime();
          String recommendationDescription = recommendationDomain.getDescription();
          // A null description is sent as an empty string, and the fertilizer entries are mapped
          // one by one.
          String descriptionText = recommendationDescription != null ? recommendationDescription : "";
          List list = new ArrayList<>();
          for (FertilizationEntryDomain fertilizationEntryDomain : recommendationDomain.getFertilizers()) {
            list.add(DataMappersKt.toFertilizationEntry(fertilizationEntryDomain));
          } 
          // Creation time is likewise the moment of building.
          Long recommendationCreatedAt = new Date().getTime();
          InspectionRecommendation inspectionRecommendation = new InspectionRecommendation(recommendationId, null, null, false, null, false, dateFrom, dateTo, descriptionText, list, recommendationCreatedAt, 62);
          recommendations.add(inspectionRecommendation);
        } 
        DictionaryItemDomain phenophase = reportDomain.getPhenophase();
        Option phenophaseOption = (phenophase != null) ? DataMappersKt.toOption(phenophase) : null;
        String reportComment = reportDomain.getComment();
        // Crop condition is always GOOD regardless of stored data, and a null report comment
        // becomes an empty string.
        taskReport = new InspectionReport(task, base, inspectionFieldReports, recommendations, phenophaseOption, CropCondition.GOOD, reportComment != null ? reportComment : "");
      } 
    } 
    // Each photo is a separate blocking multipart request. An unsuccessful response or an
    // exception leaves getReport before the report is returned.
    for (PhotoDomain photo : photosToUpload) {
      File file = new File(photo.getFileUri());
      MultipartBody.Part photoMultipart = MultipartBody.Part.Companion.createFormData("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("image/*")));
      TaskApi taskApi = this.taskService;
      // The description part carries the account id. The photo id, its comment and the fixed type
      // photo_report fill the other parts, and both service parts are empty.
      RequestBody description = RequestBody.Companion.create(getAccountId(), MultipartBody.FORM);
      RequestBody uploadId = RequestBody.Companion.create(photo.getId(), MultipartBody.FORM);
      RequestBody type = RequestBody.Companion.create("photo_report", MultipartBody.FORM);
      RequestBody tag = RequestBody.Companion.create(photo.getComment(), MultipartBody.FORM);
      RequestBody serviceId = RequestBody.Companion.create("", MultipartBody.FORM);
      RequestBody serviceType = RequestBody.Companion.create("", MultipartBody.FORM);
      Response<?> uploadResponse = taskApi.uploadFileWithDetails(photoMultipart, description, uploadId, type, tag, serviceId, serviceType).execute();
      // Photos after the failing one are not attempted in this run.
      if (!uploadResponse.isSuccessful())
        throw new java.io.IOException("Photo upload failed with status " + uploadResponse.code());
    } 
    return taskReport;
  }

  public SendInspectionReportWorker(Context context, WorkerParameters params,
      LaborCatalog inspectionRepository, SyncRepository syncRepository,
      TaskApi taskService) {
    // The task API goes both to the base class and to this class's own field.
    super(context, params, syncRepository, taskService);
    this.inspectionRepository = inspectionRepository;
    this.taskService = taskService;
  }

  /**
   * Hands the report to the catalog's handleReport; the cast requires an InspectionRepositoryImpl.
   */
  @Override
  protected void saveReport(InspectionReport taskReport) {
    ((InspectionRepositoryImpl)this.inspectionRepository).handleReport(taskReport);
  }

  @Override
  protected InspectionReport sendReport(InspectionReport taskReport) {
    // Any failure, including an unsuccessful response, becomes a null result, and only exceptions
    // are logged. A successful response with an empty body also yields null.
    try {
      TaskApi taskApi = this.taskService;
      String accountId = getAccountId();
      Response<InspectionReport> response = taskApi.saveInspectionReport(accountId, taskReport).execute();
      if (response.isSuccessful())
        return response.body(); 
    } catch (Exception e) {
      Timber.e(e);
    } 
    return null;
  }

  /**
   * CoroutineWorkerFactory for SendInspectionReportWorker.
   * Factory with dependencies injection.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<LaborCatalog> inspectionRepositoryProvider;

    private final Provider<SyncRepository> syncRepositoryProvider;

    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<LaborCatalog> inspectionRepositoryProvider,
        Provider<SyncRepository> syncRepositoryProvider,
        Provider<TaskApi> taskServiceProvider) {
      this.inspectionRepositoryProvider = inspectionRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      // Each call asks every provider anew and builds a separate worker.
      LaborCatalog laborCatalog = this.inspectionRepositoryProvider.get();
      LaborCatalog inspectionRepository = laborCatalog;
      SyncRepository providedSyncRepository = this.syncRepositoryProvider.get();
      SyncRepository syncRepository = providedSyncRepository;
      TaskApi taskApi = this.taskServiceProvider.get();
      TaskApi taskService = taskApi;
      return new SendInspectionReportWorker(context, params, inspectionRepository, syncRepository, taskService);
    }
  }
}
