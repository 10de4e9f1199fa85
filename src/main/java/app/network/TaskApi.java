/*
 * Retrofit interface over the task service for six kinds of field work: norroria vegetation work,
 * sowing, fertilization, inspection, other and thrashing. Each kind has a pair of reads, one task
 * by GUID and a search page, and a pair of writes, the task itself and its report, all scoped to
 * an account UUID in the path. A reconciliation-report call and a multipart upload with comment
 * and coordinates complete the set. Each method returns a Retrofit Call, so nothing is sent until
 * the caller executes or enqueues it.
 */
package app.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.report.ReportReconciliationHistory;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationReport;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReport;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.agro.nsi.task.other.OtherTaskReport;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.agro.nsi.task.thrashing.ThrashingReport;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWorkReport;

public interface TaskApi {

    /**
     * Fetches a single norroria vegetation work task, with both the account UUID and the task GUID
     * substituted into the path.
     */
    @GET("/api/nsi/v1/task/norroria_vegetation_work/{account}/{guid}")
    Call<NorroriaVegetationWork> getNorroriaVegetationWork(@Path("account") String accountUuid,
                                                         @Path("guid") String taskUuid);

    /**
     * The status filter is baked into the path as two status parameters, PLANNED and EXPIRED.
     * Retrofit appends start, size and v after them, so a caller can page by start and size but
     * cannot change which statuses are returned.
     */
    @GET("/api/nsi/v1/task/norroria_vegetation_work/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<NorroriaVegetationWork>> getNorroriaVegetationWorkPage(@Path("account") String accountUuid,
                                                                         @Query("start") int start,
                                                                         @Query("size") int size,
                                                                         @Query("v") int v);

    /**
     * Reads one sowing task by GUID. This getX/getXPage pair repeats for fertilization,
     * inspection, other and thrashing tasks, with only the path segment and result type changing.
     */
    @GET("/api/nsi/v1/task/sowing/{account}/{guid}")
    Call<SowingTask> getSowingTask(@Path("account") String accountUuid,
                                   @Path("guid") String taskUuid);

    /**
     * Same fixed PLANNED/EXPIRED filter and paging as the norroria page.
     */
    @GET("/api/nsi/v1/task/sowing/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<SowingTask>> getSowingTaskPage(@Path("account") String accountUuid,
                                                   @Query("start") int start,
                                                   @Query("size") int size,
                                                   @Query("v") int v);

    /**
     * Single fertilization task by GUID within the account.
     */
    @GET("/api/nsi/v1/task/fertilization/{account}/{guid}")
    Call<Fertilization> getFertilization(@Path("account") String accountUuid,
                                         @Path("guid") String taskUuid);

    /**
     * Same fixed PLANNED/EXPIRED filter and paging as the norroria page.
     */
    @GET("/api/nsi/v1/task/fertilization/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<Fertilization>> getFertilizationPage(@Path("account") String accountUuid,
                                                         @Query("start") int start,
                                                         @Query("size") int size,
                                                         @Query("v") int v);

    /**
     * Single inspection task by GUID; the result type is Inspection, not its report.
     */
    @GET("/api/nsi/v1/task/inspection/{account}/{guid}")
    Call<Inspection> getInspection(@Path("account") String accountUuid,
                                   @Path("guid") String taskUuid);

    /**
     * Same fixed PLANNED/EXPIRED filter and paging as the norroria page.
     */
    @GET("/api/nsi/v1/task/inspection/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<Inspection>> getInspectionPage(@Path("account") String accountUuid,
                                                   @Query("start") int start,
                                                   @Query("size") int size,
                                                   @Query("v") int v);

    /**
     * Single task of the other kind by GUID.
     */
    @GET("/api/nsi/v1/task/other/{account}/{guid}")
    Call<OtherTask> getOtherTask(@Path("account") String accountUuid,
                                 @Path("guid") String taskUuid);

    /**
     * Same fixed PLANNED/EXPIRED filter and paging as the norroria page.
     */
    @GET("/api/nsi/v1/task/other/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<OtherTask>> getOtherTaskPage(@Path("account") String accountUuid,
                                                 @Query("start") int start,
                                                 @Query("size") int size,
                                                 @Query("v") int v);

    /**
     * Single thrashing task by GUID.
     */
    @GET("/api/nsi/v1/task/thrashing/{account}/{guid}")
    Call<Thrashing> getThrashing(@Path("account") String accountUuid,
                                 @Path("guid") String taskUuid);

    /**
     * Same fixed PLANNED/EXPIRED filter and paging as the norroria page.
     */
    @GET("/api/nsi/v1/task/thrashing/{account}/search?status=PLANNED&status=EXPIRED")
    Call<ListResult<Thrashing>> getThrashingPage(@Path("account") String accountUuid,
                                                 @Query("start") int start,
                                                 @Query("size") int size,
                                                 @Query("v") int v);

    /**
     * Unlike the other calls, this path carries no account segment. The report id alone names the
     * target, and the body is the reconciliation history record to create.
     */
    @POST("/api/nsi/v1/status/report/{reportId}/create")
    Call<ReportReconciliationHistory> createReconciliationReport(@Path("reportId") String reportId,
                                                                 @Body ReportReconciliationHistory reportReconciliationHistory);

    /**
     * Saves a fertilization task by posting the whole object to the account path. The response
     * body is parsed back as a Fertilization.
     */
    @POST("/api/nsi/v1/task/fertilization/{account}")
    Call<Fertilization> saveFertilization(@Path("account") String accountUuid,
                                          @Body Fertilization fertilization);

    /**
     * Reports go to a separate /report/{account} path with their own body type, so a task and its
     * report are saved by two distinct calls.
     */
    @POST("/api/nsi/v1/task/fertilization/report/{account}")
    Call<FertilizationReport> saveFertilizationReport(@Path("account") String accountUuid,
                                                      @Body FertilizationReport fertilizationReport);

    /**
     * Sowing tasks follow the same split: the task goes to the account path and its report to the
     * /report/ path.
     */
    @POST("/api/nsi/v1/task/sowing/{account}")
    Call<SowingTask> saveSowingTask(@Path("account") String accountUuid,
                                    @Body SowingTask sowingTask);

    /**
     * Sowing report save; the body type is SowingTaskReport, and so is the parsed response.
     */
    @POST("/api/nsi/v1/task/sowing/report/{account}")
    Call<SowingTaskReport> saveSowingTaskReport(@Path("account") String accountUuid,
                                                @Body SowingTaskReport sowingTaskReport);

    /**
     * Whatever the parameter is called, the body serialized here is a NorroriaVegetationWork, and
     * the response is parsed as the same type.
     */
    @POST("/api/nsi/v1/task/norroria_vegetation_work/{account}")
    Call<NorroriaVegetationWork> saveNorroriaVegetationWork(@Path("account") String accountUuid,
                                                          @Body NorroriaVegetationWork fertilization);

    /**
     * Report for norroria vegetation work, posted to the /report/ path under the account.
     */
    @POST("/api/nsi/v1/task/norroria_vegetation_work/report/{account}")
    Call<NorroriaVegetationWorkReport> saveNorroriaVegetationWorkReport(@Path("account") String accountUuid,
                                                                      @Body NorroriaVegetationWorkReport norroriaVegetationWorkReport);

    /**
     * Inspection task save to the account path.
     */
    @POST("/api/nsi/v1/task/inspection/{account}")
    Call<Inspection> saveInspection(@Path("account") String accountUuid,
                                    @Body Inspection inspection);

    /**
     * Inspection report save. It is separate from the task call above, so saving one does not send
     * the other.
     */
    @POST("/api/nsi/v1/task/inspection/report/{account}")
    Call<InspectionReport> saveInspectionReport(@Path("account") String accountUuid,
                                                @Body InspectionReport inspectionReport);

    /**
     * Other-task save to the account path.
     */
    @POST("/api/nsi/v1/task/other/{account}")
    Call<OtherTask> saveOtherTask(@Path("account") String accountUuid,
                                  @Body OtherTask otherTask);

    /**
     * Other-task report save under /report/.
     */
    @POST("/api/nsi/v1/task/other/report/{account}")
    Call<OtherTaskReport> saveOtherTaskReport(@Path("account") String accountUuid,
                                              @Body OtherTaskReport otherTaskReport);

    /**
     * Thrashing task save to the account path.
     */
    @POST("/api/nsi/v1/task/thrashing/{account}")
    Call<Thrashing> saveThrashing(@Path("account") String accountUuid,
                                  @Body Thrashing thrashing);

    /**
     * Thrashing report save under /report/.
     */
    @POST("/api/nsi/v1/task/thrashing/report/{account}")
    Call<ThrashingReport> saveThrashingReport(@Path("account") String accountUuid,
                                              @Body ThrashingReport thrashingReport);

    /**
     * Uses the same upload endpoint as FileUploadApi.uploadFile, adding three named text parts:
     * comment, latitude and longitude. The guid part is filled from an operation UUID. Each
     * RequestBody is built by the caller, so the caller decides how the coordinates are formatted.
     */
    @Multipart
    @POST("/api/files/v1/upload")
    Call<FileInfoDto> uploadFileWithDetails(@Part MultipartBody.Part file,
                                            @Part("accountGuid") RequestBody accountGuid,
                                            @Part("guid") RequestBody operationUuid,
                                            @Part("bucket") RequestBody bucket,
                                            @Part("comment") RequestBody comment,
                                            @Part("latitude") RequestBody latitude,
                                            @Part("longitude") RequestBody longitude);
}
