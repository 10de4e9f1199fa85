/*
 * Declares the data contract for inspection work: inserts for tasks and their nested records
 * (field reports, points, point reports, question answers, harmful objects, recommendations,
 * fertilizers and reports), lookups by String ids, counts and existence checks, narrow deletes by
 * parent id, and deletes that take no argument. No method returns an observable or callback type,
 * so results come back as plain values or lists when the call returns.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.Inspection2;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionFieldReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObject;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendation;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFertilizer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport;

/**
 * Room DAO for the inspection tables: tasks, field reports, points, point reports, question answers, harmful objects, reports and recommendations. Implemented by InspectionDaoImpl; BaseDao is the name its callers inject.
 */
public interface InspectionDao {
    /**
     * Insert methods return void, so no key comes back to the caller; the lookups below find rows
     * again by String ids.
     */
    void insertTask(Inspection2 task);

    void insertFieldReport(InspectionFieldReport report);

    void insertPoint(InspectionPoint point);

    void insertPointQuestionAnswer(InspectionPointQuestionAnswer pointQuestionAnswer);

    void insertPointReport(InspectionPointReport pointReport);

    void insertQuestionAnswer(InspectionQuestionAnswer questionAnswer);

    void insertHarmfulObject(InspectionQuestionHarmfulObject obj);

    void insertHarmfulObjectAnswer(InspectionQuestionHarmfulObjectAnswer harmfulObjectAnswer);

    void insertRecommendation(InspectionRecommendation recommendation);

    void insertFertilizer(InspectionRecommendationFertilizer fertilizer);

    void insertReport(InspectionReport report);

    /**
     * The only update in this interface, and it takes the whole point report object rather than an
     * id.
     */
    void updatePointReport(InspectionPointReport pointReport);

    void deleteFieldReportsByTaskId(String taskId);

    void deletePointById(String id);

    void deleteAnswersByReport(String reportId);

    /**
     * countTasks and hasTask take the same id: one gives the row count as a long, the other only
     * whether it is non-zero. The same pairing appears for point reports by point id.
     */
    long countTasks(String id);

    boolean hasTask(String id);

    List<InspectionPointReport> getPointReportsByInspectionId(String inspectionId);

    List<InspectionPoint> getPointsByTaskId(String taskId);

    List<InspectionPoint> getPointsByTaskFieldId(String taskFieldId);

    long countPointReportsByPointId(String inspectionPointId);

    boolean hasPointReport(String inspectionPointId);

    /**
     * Narrow deletes take the parent's String id and return void, so a caller cannot tell how many
     * rows went or whether any matched.
     */
    void deletePointReportsOfPoint(String inspectionPointId);

    InspectionPointReport getPointReportById(String id);

    InspectionReport getReportById(String id);

    InspectionReport getReportByInspectionId(String inspectionId);

    long countReportsByInspectionId(String inspectionId);

    void deleteReports(String inspectionId);

    List<InspectionRecommendationFull> getRecommendationsByInspectionId(String inspectionId);

    void deleteRecommendationFertilizers(String recommendationId);

    void deleteRecommendations(String inspectionId);

    InspectionFieldReport getFieldReportByTaskId(String taskId);

    /**
     * deleteTaskCascade, deleteInspection, deleteTask and deletePointsByTaskId all take a single
     * id String; they are separate entries, so callers choose which of them to run.
     */
    void deleteTaskCascade(String taskId);

    void deleteInspection(String inspectionId);

    void deletePointReport(String pointId);

    void deleteTask(String taskId);

    void deletePointsByTaskId(String taskId);

    void deleteQuestionAnswersByPointAnswer(String answerId);

    void deleteHarmfulObjectsByAnswer(String answerId);

    void deleteHarmfulObjectAnswersByObject(String harmfulObjectId);

    /**
     * The deleteAll methods take no arguments, so they cannot be narrowed to one task or
     * inspection; clearAll likewise takes none.
     */
    void deleteAllReports();

    void deleteAllPointReports();

    void deleteAllPreviousPointReports();

    void deleteAllPoints();

    void deleteAllTasks();

    void deleteAllHarmfulObjects();

    void deleteAllQuestionAnswers();

    void deleteAllHarmfulObjectAnswers();

    void deleteAllRecommendationFertilizers();

    void deleteAllRecommendations();

    void deleteAllFieldReports();

    void deleteAllPointQuestionAnswers();

    void clearAll();

    /**
     * The boxed Integer lets this return null, so unboxing it straight into an int without a check
     * would throw a NullPointerException.
     */
    Integer getTaskTemplateId(String taskId);

    Inspection2 getTask(String id);

    InspectionPoint getPointById(String id);

    InspectionFieldReport getFieldReportByTaskFieldId(String taskFieldId);

    InspectionPointReport getPointReportByPointId(String pointId);

    /**
     * Both question-answer lookups return the full answer type; the second narrows the same report
     * further by an int template question id.
     */
    List<InspectionPointQuestionAnswerFull> getQuestionAnswersByReportId(String reportId);

    List<InspectionPointQuestionAnswerFull> getQuestionAnswersByReportAndTemplate(String reportId, int templateQuestionId);
}
