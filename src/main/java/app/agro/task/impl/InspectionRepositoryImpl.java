/*
 * Stores and reads field inspection tasks and their reports through one DAO, turning stored rows
 * and dictionary entries into domain models. A task is created either locally from a summary of
 * points or from a received Inspection payload. Both paths write an inspection header row plus
 * point rows keyed by task id and task-field id, while the common task data goes through the task
 * repository and the inherited TaskCreator helpers. Point reports are created per point on demand
 * and filled with question answers whose question list comes from a dictionary template chosen by
 * the user's activity setting. Completing a task writes a report row, marks the task complete and
 * queues it for sync, and getReport rebuilds the nested answer tree from the DAO.
 */
package app.agro.task.impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.data.mapper.DataMappersKt;
import app.data.mapper2.ModelMapper;
import app.domain.error.ForbiddenException;
import app.domain.error.UnauthorizedException;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldInspectionDomainModel;
import app.domain.model.FieldType;
import app.domain.model.PhotoDomain;
import app.domain.model.UserOptionDomainModel;
import app.domain.model.field.CompletedTaskDomain;
import app.domain.model.field.DefaultFlagsDomain;
import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionDomain;
import app.domain.model.field.InspectionFieldReportDomain;
import app.domain.model.field.HarmfulObjectAnswerDomain;
import app.domain.model.field.InspectionPointDomain;
import app.domain.model.field.InspectionPointReportDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionRecommendationDomain;
import app.domain.model.field.InspectionReportAnswerDomain;
import app.domain.model.field.InspectionReportDomain;
import app.domain.model.field.InspectionSummaryDomain;
import app.domain.model.field.InspectionTemplateDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.exceptions.PropertyRequiredException;
import app.fertilization.domain.FertilizationEntryDomain;
import app.task.BaseFlags;
import app.task.TaskCompletionDomain;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskSummaryDomain;
import app.task.TaskType;
import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.PhotoRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.LaborCatalog;
import app.norroria.service.TaskFieldMarker;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.ralvovia.agro.nsi.DictionaryAttribute;
import ru.ralvovia.agro.nsi.DictionaryEntryAttribute;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.inspection.FieldInspection;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReport;
import ru.ralvovia.digitalagro.core.data.db.BaseDao;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.Inspection2;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionFieldReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObject;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendation;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFertilizer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFull;

public final class InspectionRepositoryImpl extends TaskCreator<InspectionSummaryDomain> implements LaborCatalog, app.agro.mobile.core.domain.repository.task.InspectionTaskRepository, agro.core.common.base.domain.repository.task.InspectionRepository {
    /**
     * Raw dictionary rows looked up by id or code, used where the attribute lists of template and
     * question entries are needed.
     */
    private final DbTypeMarker dictionaryDao;
    /**
     * DAO behind all inspection rows this class touches: headers, points, field and point reports,
     * question answers, harmful objects and recommendations.
     */
    private final BaseDao inspectionDao;
    /**
     * Holds the common task rows and the task-field rows that inspection points are grouped under;
     * the same instance is also handed to the superclass.
     */
    private final TaskFieldMarker taskRepository;
    private final UserRepository userRepository;
    /**
     * Returns dictionary entries already in domain form by id, used for phenophase, template,
     * question and fertilizer lookups.
     */
    private final DictionaryRepository dictionaryRepository;
    /**
     * Photos are fetched by point report id when a report is rebuilt.
     */
    private final PhotoRepository photoRepository;
    private final SyncRepository syncRepository;
    /**
     * Converts stored report and point report rows to domain models, and stored answers to answer
     * lists.
     */
    private final ModelMapper mapper;

    public InspectionRepositoryImpl(DbTypeMarker dictionaryDao, BaseDao inspectionDao,
            TaskFieldMarker taskRepository, UserRepository userRepository, DictionaryRepository dictionaryRepository,
            PhotoRepository photoRepository, SyncRepository syncRepository, ModelMapper mapper) {
        // The superclass gets the same task, user and sync repositories that are kept in fields
        // here, so both sides work on one set of instances.
        super(taskRepository, userRepository, syncRepository);
        this.dictionaryDao = dictionaryDao;
        this.inspectionDao = inspectionDao;
        this.taskRepository = taskRepository;
        this.userRepository = userRepository;
        this.dictionaryRepository = dictionaryRepository;
        this.photoRepository = photoRepository;
        this.syncRepository = syncRepository;
        this.mapper = mapper;
    }

    @Override
    public DefaultFlagsDomain handle(CompletedTaskDomain taskRequest) {
        CompletedTaskDomain request = taskRequest;
        // A fresh report id is generated on each call; nothing here checks whether the task
        // already has a report row.
        String inspectionId = UUID.randomUUID().toString();
        String taskId = request.getTaskId();
        DictionaryItemDomain phenophase = request.getDictionaryEntry();
        // Only the phenophase id is stored; getReport resolves it back into a dictionary entry
        // through dictionaryRepository.
        Integer phenophaseId = phenophase != null ? Integer.valueOf(phenophase.getId()) : null;
        String comment = request.getComment();
        // последний аргумент - маска параметров со значениями по умолчанию
        inspectionDao.insertReport(
                new ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport(inspectionId, taskId, new Date(), null, request.getDescription(), phenophaseId, comment, request.getDescription() == null ? 16 : 0));

        String completedTaskId = request.getTaskId();
        Date date = new Date();
        boolean isDone = request.isDone();
        // Completion is written before the task is reloaded; when getTaskById returns null, the
        // report row and the completion stay but nothing is queued for sync.
        taskRepository.completeTask(completedTaskId, date);
        TaskDomain task = taskRepository.getTaskById(completedTaskId);
        if (task != null) {
            // isDone chooses between enqueueSendWithReport and enqueueReport, both keyed by the
            // owning account id, the task id and the INSPECTION type.
            if (isDone) {
                syncRepository.enqueueSendWithReport(task.getAccount().getId(), completedTaskId, TaskType.INSPECTION);
            } else {
                syncRepository.enqueueReport(task.getAccount().getId(), completedTaskId, TaskType.INSPECTION);
            }
        }

        return new DefaultFlagsDomain(true, false, false, 6);
    }

    @Override
    public InspectionReportDomain getReport(String taskId) {
        // The report row is looked up by its inspection id, which here is the task id passed in;
        // no row makes the method return null.
        ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport report = inspectionDao.getReportByInspectionId(taskId);
        InspectionReportDomain result;
        if (report != null) {
            String id = report.getId();
            Integer phenophaseId = report.getPhenophaseId();
            DictionaryItemDomain phenophase;
            if (phenophaseId != null) {
                phenophase = dictionaryRepository.getEntryById(phenophaseId.intValue());
            } else {
                phenophase = null;
            }
            String reportTaskId = report.getInspectionId();
            String comment = report.getComment();
            Date submitted = report.getCreationDate();
            Date sendDate = report.getSendDate();
            // At most one field report is used: the row found for the task becomes a one-element
            // list, and no row gives an empty list even if point reports exist.
            InspectionFieldReport entry = inspectionDao.getFieldReportByTaskId(taskId);
            List<InspectionFieldReportDomain> fieldReports;
            if (entry != null) {
                List<InspectionPointReportDomain> pointReports = new ArrayList<>();
                // Point reports are collected by the same task id, independently of the field
                // report row found above.
                for (InspectionPointReport pointReport : inspectionDao.getPointReportsByInspectionId(taskId)) {
                    List<InspectionReportAnswerDomain> questions = new ArrayList<>();
                    for (InspectionPointQuestionAnswerFull questionAnswer : inspectionDao
                            .getQuestionAnswersByReportId(pointReport.getId())) {
                        InspectionReportAnswerDomain answerDomain;
                        // Questions with no stored answers are left out of the report.
                        if (!questionAnswer.getAnswers().isEmpty()) {
                            // The first stored answer decides the shape: if it has no harmful
                            // objects, the question becomes a plain value answer taken from that
                            // first answer alone. For example, two stored answers "3" and "5"
                            // without harmful objects yield just "3".
                            InspectionQuestionAnswerFull question = CollectionsKt.first(questionAnswer.getAnswers());
                            if (question.getHarmfulObjects().isEmpty()) {
                                String answer = question.getInspectionQuestionAnswer().getValue();
                                DictionaryItemDomain questionEntry = dictionaryRepository.getEntryById(
                                        questionAnswer.getInspectionPointQuestionAnswer().getInspectionTemplateQuestionId());
                                answerDomain = new InspectionReportAnswerDomain(answer, null, questionEntry, null, 10);
                            } else {
                                // In the harmful-object case, the harmful objects of every answer
                                // are walked, not only the first answer's. Each object becomes a
                                // nested node titled by its first dictionary entry and holding one
                                // child per stored sub-answer.
                                List<InspectionReportAnswerDomain> harmfulAnswers = new ArrayList<>();
                                for (InspectionQuestionAnswerFull each : questionAnswer.getAnswers())
                                for (InspectionQuestionHarmfulObjectFull harmful : each.getHarmfulObjects()) {
                                    InspectionReportAnswerDomain harmfulAnswer;
                                    // Objects without any linked dictionary entry have no title
                                    // entry and are dropped from the list.
                                    if (!harmful.getDictionaryEntries().isEmpty()) {
                                        DictionaryItem harmfulQuestion = CollectionsKt.first(harmful.getDictionaryEntries());
                                        List<InspectionReportAnswerDomain> objectAnswers = new ArrayList<>();
                                        for (InspectionQuestionHarmfulObjectAnswer answer : harmful.getAnswers()) {
                                            // Each sub-answer's question is resolved by its
                                            // template question id, so the child carries both the
                                            // answer text and the question entry.
                                            DictionaryItemDomain answerQuestion = dictionaryRepository
                                                    .getEntryById(answer.getInspectionTemplateQuestionId());
                                            objectAnswers.add(new InspectionReportAnswerDomain(answer.getAnswer(), null,
                                                    answerQuestion, null, 10));
                                        }
                                        DictionaryItemDomain harmfulTitle = dictionaryRepository
                                                .getEntryById(harmfulQuestion.getId());
                                        harmfulAnswer = new InspectionReportAnswerDomain(null, objectAnswers, null,
                                                harmfulTitle, 5);
                                    } else {
                                        harmfulAnswer = null;
                                    }
                                    if (harmfulAnswer != null) {
                                        harmfulAnswers.add(harmfulAnswer);
                                    }
                                }
                                // The outer node carries the top-level question entry and the
                                // harmful children; it is added even if every object was dropped,
                                // which leaves an empty child list.
                                DictionaryItemDomain questionEntry = dictionaryRepository.getEntryById(
                                        questionAnswer.getInspectionPointQuestionAnswer().getInspectionTemplateQuestionId());
                                answerDomain = new InspectionReportAnswerDomain(null, harmfulAnswers, questionEntry, null, 9);
                            }
                        } else {
                            answerDomain = null;
                        }
                        if (answerDomain != null) {
                            questions.add(answerDomain);
                        }
                    }
                    // Photos are attached by point report id, the same id used above to fetch that
                    // report's answers.
                    List<PhotoDomain> photos = photoRepository.getPhotosByPointId(pointReport.getId());
                    pointReports.add(new InspectionPointReportDomain(pointReport.getId(),
                            pointReport.getInspectionPointId(), pointReport.getInspectionId(),
                            pointReport.getDescription(), 0, null, questions, photos, 48));
                }
                fieldReports = CollectionsKt.listOf(new InspectionFieldReportDomain(entry.getId(),
                        entry.getTaskFieldId(), entry.getComment(), pointReports));
            } else {
                fieldReports = CollectionsKt.emptyList();
            }
            result = new InspectionReportDomain(id, null, phenophase, reportTaskId, comment, submitted, sendDate,
                    fieldReports, 2);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the point's report and creates it on first use. getPointOrThrow throws when the
     * point has no report, and any exception it raises leads to the create path.
     */
    public InspectionPointReportDomain getOrCreateInspectionPoint(String inspectionPointId) {
        InspectionPointReportDomain pointReport;
        try {
            pointReport = getPointOrThrow(inspectionPointId);
        } catch (Exception ex) {
            // The point itself is loaded here; its task-field id and inspection id link the new
            // rows to it.
            InspectionPointDomain point = getPointById(inspectionPointId);
            // A field report is created only once per task field, so later points on the same
            // field reuse it; its comment starts empty.
            if (inspectionDao.getFieldReportByTaskFieldId(point.getTaskFieldId()) == null) {
                inspectionDao.insertFieldReport(new InspectionFieldReport(UUID.randomUUID().toString(),
                        point.getTaskFieldId(), "", point.getInspectionId()));
            }
            String taskId = point.getInspectionId();
            String pointId = point.getId();
            String reportId = UUID.randomUUID().toString();
            Calendar calendar = Calendar.getInstance();
            // The new point report starts with an empty description and takes its timestamp from
            // the current clock in milliseconds.
            inspectionDao.insertPointReport(new InspectionPointReport(reportId, pointId, taskId, 0, "", 0, false,
                    Boolean.TRUE, Long.valueOf(calendar.getTimeInMillis())));
            // The result is read back from the DAO by the new report id rather than built from the
            // constructor arguments.
            pointReport = mapper.toInspectionPointReportDomain(inspectionDao.getPointReportById(reportId));
        }
        return pointReport;
    }

    /**
     * Writes recommendations with their fertilizers for an inspection and returns what the DAO
     * then holds for it.
     */
    public List<InspectionRecommendationDomain> saveRecommendations(String inspectionId,
            List<InspectionRecommendationDomain> recommendations) {
        // deleteInspection runs for the inspection id before any insert. The list returned at the
        // end is read from the DAO afterwards, so it reflects the stored rows rather than the
        // argument list.
        inspectionDao.deleteInspection(inspectionId);
        for (InspectionRecommendationDomain recommendation : recommendations) {
            // Each recommendation gets a new id, which links its fertilizer rows through entryId;
            // ids carried by the incoming domain objects are not kept.
            String entryId = UUID.randomUUID().toString();
            inspectionDao.insertRecommendation(new InspectionRecommendation(entryId, inspectionId,
                    recommendation.getDateFrom(), recommendation.getDateTo(), recommendation.getDescription()));
            for (FertilizationEntryDomain fertilizer : recommendation.getFertilizers()) {
                String fertilizerEntryId = UUID.randomUUID().toString();
                // Rates are stored as strings, and mapRecommendation parses them back with
                // Double.parseDouble, so 2.5 is written as "2.5" and read back as 2.5. A null
                // consumption rate stays null in both directions.
                double fertilizerRate = fertilizer.getFertilizerRate();
                Double consumptionRate = fertilizer.getConsumptionRate();
                // Unit, fertilizer and method have to be set on each entry because their ids are
                // read directly. Only the ids are stored, and mapRecommendation later fails with
                // PropertyRequiredException if an id no longer resolves.
                int fertilizerUnitId = fertilizer.getFertilizerUnit().getId();
                int fertilizerId = fertilizer.getFertilizer().getId();
                int methodId = fertilizer.getMethod().getId();
                inspectionDao.insertFertilizer(new InspectionRecommendationFertilizer(fertilizerEntryId, entryId,
                        String.valueOf(fertilizerRate), fertilizerUnitId,
                        consumptionRate != null ? String.valueOf(consumptionRate.doubleValue()) : null,
                        fertilizerId, methodId));
            }
        }
        List<InspectionRecommendationDomain> result = new ArrayList<>();
        for (InspectionRecommendationFull item : inspectionDao.getRecommendationsByInspectionId(inspectionId)) {
            result.add(mapRecommendation(item));
        }
        return result;
    }

    /**
     * Creates a local inspection task from a summary: a header row without a template, one point
     * row per summary point, then the common task through createTask. It returns a result carrying
     * the new task id.
     */
    @Override
    public InspectionCommentDomain handle(InspectionSummaryDomain taskSummary) {
        InspectionSummaryDomain summary = taskSummary;
        String taskId = UUID.randomUUID().toString();
        insertInspectionHeader(taskId, null);
        // все точки осмотра относятся к одному полю задачи
        String taskFieldId = UUID.randomUUID().toString();
        for (InspectionPointDomain point : summary.getPoints()) {
            // Each point gets a new id. Its coordinates are passed as doubles and stored as
            // strings by insertPointRecord, and its order is kept as given.
            insertPointRecord(UUID.randomUUID().toString(), point.getCoordinates().getLatitude(),
                    point.getCoordinates().getLongitude(), taskFieldId, taskId, point.getComment(), point.getOrder());
        }
        createTask(taskId, "Осмотр", TaskType.INSPECTION, taskFieldId, summary);
        return new InspectionCommentDomain(true, false, false, false, taskId, 14);
    }

    /**
     * Adds a point with no comment, numbered after the task's last point, then returns it as read back from the DAO.
     */
    public InspectionPointDomain addInspectionPoint(String taskId, String taskFieldId, double lat, double lng) {
        String pointId = UUID.randomUUID().toString();
        int order = 0;
        // The next order is one above the highest non-null order among all points of the task;
        // points with a null order are ignored. For example, orders 1, 3 and null give 4, and a
        // task with no points gives 1.
        for (InspectionPoint point : inspectionDao.getPointsByTaskId(taskId)) {
            if (point.getOrder() != null && point.getOrder() > order) {
                order = point.getOrder();
            }
        }
        insertPointRecord(pointId, lat, lng, taskFieldId, taskId, null, order + 1);
        return DataMappersKt.toDomain(inspectionDao.getPointById(pointId));
    }

    @Override
    public InspectionDomain getTask(String taskId) {
        // Both the common task and the inspection header row must exist; if either lookup returns
        // null, the method returns null.
        TaskDomain common = findTask(taskId);
        if (common != null) {
            Inspection2 data = inspectionDao.getTask(taskId);
            if (data != null) {
                List<FieldInspectionDomainModel> fieldInspections = new ArrayList<>();
                // Each task-field row returned by listTaskComments becomes one field inspection,
                // holding the points stored under that task-field id.
                for (TaskFieldDomain taskField : taskRepository.listTaskComments(taskId)) {
                    String id = taskField.getId();
                    long field = taskField.getField().getId();
                    List<InspectionPointDomain> points = new ArrayList<>();
                    for (InspectionPoint point : inspectionDao.getPointsByTaskFieldId(taskField.getId())) {
                        InspectionPointDomain pointDomain = DataMappersKt.toDomain(point);
                        // The mapped point is copied with its has-report flag set from
                        // hasPointReport for this point.
                        points.add(InspectionPointDomain.copyWithDefaults(pointDomain, null, null, null, null, null, null,
                                inspectionDao.hasPointReport(point.getId()), 63));
                    }
                    fieldInspections.add(new FieldInspectionDomainModel(id, field, points, null, 8));
                }
                // A header without a template id gives a null template instead of a dictionary
                // lookup.
                Integer templateId = data.getInspectionTemplateId();
                DictionaryItemDomain inspectionTemplate;
                if (templateId != null) {
                    inspectionTemplate = dictionaryRepository.getEntryById(templateId.intValue());
                } else {
                    inspectionTemplate = null;
                }
                return new InspectionDomain(common, fieldInspections, inspectionTemplate);
            }
        }
        return null;
    }

    /**
     * Builds the question list for the given point. When a point report exists, the list is filled
     * with that point's earlier answers, and it is returned as the method's Object result.
     */
    public Object loadTemplateQuestions(String inspectionId, String currentPointId,
            Continuation<? super InspectionTemplateDomain> continuation) {
        // тип деятельности текущего пользователя
        UserOptionDomainModel activity = userRepository.getSetting("type.activity");
        String activityType;
        // A missing setting or a null value falls back to "fabricator", which lands in the default
        // branch below.
        if (activity == null || (activityType = activity.getValue()) == null) {
            activityType = "fabricator";
        }

        // находим шаблон осмотра
        DictionaryItem selectedTemplate;
        // distributor and farmer use fixed templates looked up by code. Every other activity,
        // including the fallback, uses the template id stored on the inspection header, or no
        // template if none is stored.
        switch (activityType) {
            case "distributor":
                selectedTemplate = dictionaryDao.getEntryByCode("distributor_inspection_template");
                break;
            case "farmer":
                selectedTemplate = dictionaryDao.getEntryByCode("farmer_inspection_template");
                break;
            default:
                Integer selectedTemplateId = inspectionDao.getTaskTemplateId(inspectionId);
                if (selectedTemplateId != null) {
                    selectedTemplate = dictionaryDao.getEntryById(selectedTemplateId.intValue());
                } else {
                    selectedTemplate = null;
                }
                break;
        }

        List<InspectionTemplateQuestionDomain> questions = new ArrayList<>();
        // The point may have no report yet; then no earlier answers are loaded, and the report id
        // and description in the result are null.
        InspectionPointReport pointReport = inspectionDao.getPointReportByPointId(currentPointId);
        String name;
        int id;
        if (selectedTemplate != null) {
            // Заполняем список вопросов для работы
            List<DictionaryItem> questionEntries = new ArrayList<>();
            // Template entries list their questions as attributes with code
            // questionsInspectionTemplates that reference other dictionary entries. References
            // with no id or no matching entry are skipped, and the attribute order is kept.
            for (DictionaryEntryAttribute attribute : selectedTemplate.getDictionaryEntry().getAttributes()) {
                DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
                String code = dictionaryAttribute != null ? dictionaryAttribute.getCode() : null;
                if ("questionsInspectionTemplates".equals(code)) {
                    Number questionId = attribute.getRefDictionaryEntryId();
                    if (questionId != null) {
                        DictionaryItem question = dictionaryDao.getEntryById((int) questionId.longValue());
                        if (question != null) {
                            questionEntries.add(question);
                        }
                    }
                }
            }
            id = selectedTemplate.getId();
            name = selectedTemplate.getName();
            for (DictionaryItem question : questionEntries) {
                questions.add(mapQuestion(question, pointReport));
            }
        } else {
            // With no template, the result has id 0, an empty name and no questions, but it still
            // carries the point report id and description if one exists.
            name = "";
            id = 0;
        }
        return new InspectionTemplateDomain(id, name, questions,
                pointReport != null ? pointReport.getId() : null,
                pointReport != null ? pointReport.getDescription() : null);
    }

    /**
     * Stores a task received as an Inspection payload.
     */
    public void saveInspectionTask(Inspection task) {
        TaskInfo common = task.getCommon();
        // The common task fields are saved on every call. The inspection rows below are written
        // only when no header exists for this task id, so saving the same payload again does not
        // duplicate points.
        saveTaskFields(common, null);
        if (!inspectionDao.hasTask(task.getCommon().getId())) {
            String taskId = task.getCommon().getId();
            Option inspectionTemplate = task.getInspectionTemplate();
            insertInspectionHeader(taskId, inspectionTemplate != null ? Integer.valueOf(inspectionTemplate.getId()) : null);
            for (FieldInspection inspection : task.getFieldInspections()) {
                Field field = inspection.getField();
                // A field inspection without a field gets no task-field row, but its points are
                // still inserted under its id.
                if (field != null) {
                    taskRepository.addTaskComment(inspection.getId(), field.getFieldId(), taskId, inspection.getComment());
                }
                for (ru.ralvovia.agro.nsi.task.inspection.InspectionPoint point : inspection.getPoints()) {
                    // point.getPoint() - координаты точки
                    Point coordinates = point.getPoint();
                    if (coordinates != null) {
                        // The field inspection's own id serves as the task-field id of its points,
                        // matching the id given to addTaskComment above; points without
                        // coordinates are skipped.
                        insertPointRecord(point.getId(), coordinates.getCoordinates().getLat(),
                                coordinates.getCoordinates().getLng(), inspection.getId(), taskId, point.getComment(),
                                Integer.valueOf(point.getOrder()));
                    }
                }
            }
        }
    }

    /**
     * Builds one template question from a dictionary entry by reading its attributes by code. For
     * each code only the first matching attribute counts, except the answer variants, which are
     * all kept in order.
     */
    private InspectionTemplateQuestionDomain mapQuestion(DictionaryItem entry, InspectionPointReport pointReport) {
        List<DictionaryEntryAttribute> referenceCodes = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : entry.getDictionaryEntry().getAttributes()) {
            DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
            String code = dictionaryAttribute != null ? dictionaryAttribute.getCode() : null;
            if ("selectReferenceCode".equals(code)) {
                referenceCodes.add(attribute);
            }
        }
        String harmfulCode;
        // selectReferenceCode names a reference dictionary; when present, it drives both the
        // dictionary lookup and the nested harmful-object questions further down.
        if (!referenceCodes.isEmpty()) {
            harmfulCode = referenceCodes.get(0).getValue();
        } else {
            harmfulCode = null;
        }
        int id = entry.getId();
        String name = entry.getName();

        List<DictionaryEntryAttribute> typeAttributes = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : entry.getDictionaryEntry().getAttributes()) {
            DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
            if ("answerTypeQuestions".equals(dictionaryAttribute != null ? dictionaryAttribute.getCode() : null)) {
                typeAttributes.add(attribute);
            }
        }
        // An answer type is required: a question entry without an answerTypeQuestions attribute
        // aborts the whole template with ForbiddenException.
        if (typeAttributes.isEmpty()) {
            throw new ForbiddenException();
        }
        FieldType type = FieldType.parse(typeAttributes.get(0).getValue());

        List<DictionaryEntryAttribute> averageAttributes = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : entry.getDictionaryEntry().getAttributes()) {
            DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
            if ("calcAverage".equals(dictionaryAttribute != null ? dictionaryAttribute.getCode() : null)) {
                averageAttributes.add(attribute);
            }
        }
        // calcAverage is three-valued. Absent gives null; otherwise Boolean.parseBoolean gives
        // true only for "true" in any letter case, so "yes" or "1" become false.
        Boolean average = !averageAttributes.isEmpty()
                ? Boolean.valueOf(Boolean.parseBoolean(averageAttributes.get(0).getValue())) : null;

        List<DictionaryEntryAttribute> measureAttributes = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : entry.getDictionaryEntry().getAttributes()) {
            DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
            if ("measure".equals(dictionaryAttribute != null ? dictionaryAttribute.getCode() : null)) {
                measureAttributes.add(attribute);
            }
        }
        Number measureId;
        DictionaryItem measureEntry;
        // The measure attribute references another dictionary entry by id; a missing reference or
        // entry leaves measure null.
        if (!measureAttributes.isEmpty() && (measureId = measureAttributes.get(0).getRefDictionaryEntryId()) != null) {
            measureEntry = dictionaryDao.getEntryById((int) measureId.longValue());
        } else {
            measureEntry = null;
        }
        DictionaryItemDomain measure = measureEntry != null ? DataMappersKt.toDomain(measureEntry) : null;

        String dictionaryId;
        if (harmfulCode != null) {
            // dictionaryId holds the name of the dictionary found by the reference code, or null
            // when no dictionary has that code.
            ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry dictionary = dictionaryDao.getDictionaryByCode(harmfulCode);
            dictionaryId = dictionary != null ? dictionary.getName() : null;
        } else {
            dictionaryId = null;
        }

        List<DictionaryEntryAttribute> variantAttributes = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : entry.getDictionaryEntry().getAttributes()) {
            DictionaryAttribute dictionaryAttribute = attribute.getAttribute();
            if ("answerVariantQuestions".equals(dictionaryAttribute != null ? dictionaryAttribute.getCode() : null)) {
                variantAttributes.add(attribute);
            }
        }
        List<String> suggestions = new ArrayList<>();
        for (DictionaryEntryAttribute attribute : variantAttributes) {
            suggestions.add(attribute.getValue());
        }

        // для объекта вредоносности подгружаем вложенные вопросы
        List<InspectionTemplateQuestionDomain> harmfulObjectQuestions =
                harmfulCode != null && DataMappersKt.isHarmfulObjectDictionary(harmfulCode)
                        ? buildQuestionsForType(entry.getId(), null)
                        : CollectionsKt.<InspectionTemplateQuestionDomain>emptyList();

        // Заполняем предыдущие ответы
        List<InspectionQuestionAnswerDomain> answers;
        // Earlier answers are those stored for this point report and this question id, flattened
        // across all stored answer groups in DAO order. Nested harmful-object questions are built
        // with no point report, so they never carry earlier answers.
        if (pointReport != null) {
            List<InspectionQuestionAnswerDomain> previousAnswers = new ArrayList<>();
            for (InspectionPointQuestionAnswerFull answerFull : inspectionDao
                    .getQuestionAnswersByReportAndTemplate(pointReport.getId(), entry.getId())) {
                for (InspectionQuestionAnswerFull questionAnswer : answerFull.getAnswers()) {
                    previousAnswers.addAll(mapper.toInspectionAnswers(questionAnswer));
                }
            }
            answers = new ArrayList<>(previousAnswers);
        } else {
            answers = new ArrayList<>();
        }
        return new InspectionTemplateQuestionDomain(id, name, null, measure, type, average, suggestions, harmfulCode,
                dictionaryId, harmfulObjectQuestions, answers, 4);
    }

    /**
     * Collects every entry of the questionsTemplates dictionary whose parent id equals the given
     * question id and maps each through mapQuestion. That call can recurse again when a nested
     * question itself references a harmful-object dictionary.
     */
    private List<InspectionTemplateQuestionDomain> buildQuestionsForType(int id, InspectionPointReport pointReport) {
        List<DictionaryItem> typeQuestions = new ArrayList<>();
        for (DictionaryItem question : dictionaryDao.getEntriesByDictionaryCode("questionsTemplates")) {
            Option parent = question.getDictionaryEntry().getParent();
            if (parent != null && parent.getId() == id) {
                typeQuestions.add(question);
            }
        }
        List<InspectionTemplateQuestionDomain> result = new ArrayList<>();
        for (DictionaryItem question : typeQuestions) {
            result.add(mapQuestion(question, pointReport));
        }
        return result;
    }

    /**
     * Turns a stored recommendation with its fertilizer rows back into a domain model, resolving
     * unit, fertilizer and method ids through dictionaryRepository.
     */
    private InspectionRecommendationDomain mapRecommendation(InspectionRecommendationFull item) {
        String id = item.getRecommendation().getId();
        Date dateFrom = item.getRecommendation().getDateFrom();
        Date dateTo = item.getRecommendation().getDateTo();
        List<FertilizationEntryDomain> fertilizers = new ArrayList<>();
        for (InspectionRecommendationFertilizer fertilizer : item.getFertilizers()) {
            String entryId = fertilizer.getId();
            // A stored rate that does not parse throws NumberFormatException, and a null
            // consumption rate stays null.
            double fertilizerRate = Double.parseDouble(fertilizer.getFertilizerRate());
            String consumptionRateValue = fertilizer.getConsumptionRate();
            Double consumptionRate = consumptionRateValue != null
                    ? Double.valueOf(Double.parseDouble(consumptionRateValue)) : null;
            DictionaryItemDomain fertilizerUnit = dictionaryRepository.getEntryById(fertilizer.getFertilizerUnitId());
            // Each of the three dictionary references is mandatory. The first one that does not
            // resolve aborts with PropertyRequiredException naming that property, so one stale
            // entry fails the whole list built by the callers.
            if (fertilizerUnit == null) {
                throw new PropertyRequiredException("fertilizerUnit");
            }
            DictionaryItemDomain fertilizerEntry = dictionaryRepository.getEntryById(fertilizer.getFertilizerId());
            if (fertilizerEntry == null) {
                throw new PropertyRequiredException("fertilizer");
            }
            DictionaryItemDomain method = dictionaryRepository.getEntryById(fertilizer.getMethodId());
            if (method == null) {
                throw new PropertyRequiredException("method");
            }
            fertilizers.add(new FertilizationEntryDomain(entryId, fertilizerRate, consumptionRate, fertilizerUnit,
                    null, null, fertilizerEntry, method, false, 304));
        }
        String comment = item.getRecommendation().getDescription();
        return new InspectionRecommendationDomain(id, dateFrom, dateTo, fertilizers, comment);
    }

    private void insertPointRecord(String pointId, double lat, double lng, String taskFieldId, String taskId,
            String comment, Integer order) {
        // Coordinates are written as decimal strings, e.g. 55.75 becomes "55.75"; order may be
        // null.
        inspectionDao.insertPoint(new InspectionPoint(pointId, String.valueOf(lat), String.valueOf(lng),
                taskFieldId, taskId, comment, order));
    }

    private void insertInspectionHeader(String id, Integer inspectionTemplateId) {
        // The header row links a task id to an optional inspection template id, which getTask and
        // loadTemplateQuestions read back.
        inspectionDao.insertTask(new Inspection2(id, inspectionTemplateId));
    }

    @Override
    public void clear() {
        // Only the DAO's clearAll runs here; the common task rows held by the task repository are
        // not touched by this method.
        inspectionDao.clearAll();
    }

    public void setPointReportDescription(String pointReportId, String description) {
        // The stored row is copied with the new description and written back through
        // updatePointReport.
        InspectionPointReport point = inspectionDao.getPointReportById(pointReportId);
        inspectionDao.updatePointReport(
                InspectionPointReport.copy$default(point, null, null, null, 0, description, 0, false, null, null, 495));
    }

    /**
     * Replaces all answers of the point's report with the given questions. The point must already
     * have a report; otherwise getPointOrThrow throws UnauthorizedException.
     */
    public void replaceQuestions(String inspectionPointId, List<InspectionTemplateQuestionDomain> questions) {
        String reportId = getPointOrThrow(inspectionPointId).getId();
        // Old rows are removed child first: harmful-object answers, then harmful objects, then the
        // answers under each point question, and finally the point questions of the report.
        for (InspectionPointQuestionAnswerFull st : inspectionDao.getQuestionAnswersByReportId(reportId)) {
            for (InspectionQuestionAnswerFull answer : st.getAnswers()) {
                for (InspectionQuestionHarmfulObjectFull oa : answer.getHarmfulObjects()) {
                    inspectionDao.deleteHarmfulObjectAnswersByObject(oa.getInspectionQuestionHarmfulObject().getId());
                }
                inspectionDao.deleteHarmfulObjectsByAnswer(answer.getInspectionQuestionAnswer().getId());
            }
            inspectionDao.deleteQuestionAnswersByPointAnswer(st.getInspectionPointQuestionAnswer().getId());
        }
        inspectionDao.deleteAnswersByReport(reportId);
        for (InspectionTemplateQuestionDomain question : questions) {
            String entryId = UUID.randomUUID().toString();
            // Every question gets a point question row, even when none of its answers is stored
            // below.
            InspectionPointQuestionAnswer pointAnswer = new InspectionPointQuestionAnswer(entryId, reportId,
                    question.getId());
            inspectionDao.insertPointQuestionAnswer(pointAnswer);
            for (InspectionQuestionAnswerDomain answer : question.getAnswers()) {
                // An answer with text is stored as a plain row, and the harmful-object branch is
                // skipped for it.
                if (answer.getAnswer() != null) {
                    String answerId = UUID.randomUUID().toString();
                    inspectionDao.insertQuestionAnswer(
                            new InspectionQuestionAnswer(answerId, pointAnswer.getId(), answer.getAnswer()));
                    continue;
                }
                // сохраняем ответы для блока обхекта вредоносности если он был заполнен
                if (question.getDictionaryCode() != null && answer.getDictionaryEntry() != null
                        && !answer.getHarmfulObjectAnswers().isEmpty()) {
                    // Reached only for answers without text on a question that has a dictionary
                    // code, a chosen dictionary entry and at least one nested answer; any other
                    // textless answer is dropped. The answer row is still written, with null text,
                    // as the parent of the harmful object.
                    String answerId = UUID.randomUUID().toString();
                    InspectionQuestionAnswer answerDataItem = new InspectionQuestionAnswer(answerId,
                            pointAnswer.getId(), answer.getAnswer());
                    inspectionDao.insertQuestionAnswer(answerDataItem);
                    // теперь вставим сам список ответов на вопросы объекта
                    String harmfulObjectIdValue = UUID.randomUUID().toString();
                    DictionaryItemDomain dictionaryEntry = answer.getDictionaryEntry();
                    // The harmful object links the answer row to the chosen entry id and the
                    // question's dictionary code; its nested answers then point at this object id.
                    inspectionDao.insertHarmfulObject(new InspectionQuestionHarmfulObject(harmfulObjectIdValue,
                            answerId, dictionaryEntry.getId(), question.getDictionaryCode()));
                    // Заполняем ответы на вложенные объекты
                    for (HarmfulObjectAnswerDomain harmfulAnswer : answer.getHarmfulObjectAnswers()) {
                        inspectionDao.insertHarmfulObjectAnswer(new InspectionQuestionHarmfulObjectAnswer(
                                UUID.randomUUID().toString(), harmfulObjectIdValue, harmfulAnswer.getQuestionId(),
                                harmfulAnswer.getAnswer()));
                    }
                }
            }
        }
    }

    public void handleReport(InspectionReport inspectionReport) {
    }

    /**
     * Inserts an empty report row for the task and returns it as read back by task id. When the
     * read finds nothing, a placeholder with null fields is returned instead of null.
     */
    public InspectionReportDomain createInspection(String taskId) {
        String id = UUID.randomUUID().toString();
        inspectionDao.insertReport(new ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport(id, taskId, new Date(), null, null, null, null, 120));
        ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport report = inspectionDao.getReportByInspectionId(taskId);
        return report != null ? mapper.toInspectionReportDomain(report)
                : new InspectionReportDomain(null, null, null, null, null, null, null, null, 255);
    }

    public void deleteTask(String taskId) {
        // The common task is deleted before the inspection rows stored under its id.
        taskRepository.deleteTask(taskId);
        inspectionDao.deleteTaskCascade(taskId);
    }

    public boolean hasInspections(String taskId) {
        // True when at least one report row is stored for this task id.
        return inspectionDao.countReportsByInspectionId(taskId) > 0L;
    }

    public List<InspectionPointReportDomain> getInspections(String inspectionId) {
        List<InspectionPointReportDomain> result = new ArrayList<>();
        // Every point report stored for the inspection id is mapped, in DAO order.
        for (InspectionPointReport report : inspectionDao.getPointReportsByInspectionId(inspectionId)) {
            result.add(mapper.toInspectionPointReportDomain(report));
        }
        return result;
    }

    public List<InspectionPointDomain> getInspectionPoints(String taskId) {
        List<InspectionPointDomain> result = new ArrayList<>();
        for (InspectionPoint point : inspectionDao.getPointsByTaskId(taskId)) {
            InspectionPointDomain pointDomain = DataMappersKt.toDomain(point);
            // Here the has-report flag comes from counting point reports, whereas getTask uses
            // hasPointReport for the same flag.
            pointDomain.setHasReport(inspectionDao.countPointReportsByPointId(point.getId()) > 0L);
            result.add(pointDomain);
        }
        return result;
    }

    public InspectionReportDomain getInspectionData(String taskId) {
        ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport report = inspectionDao.getReportByInspectionId(taskId);
        // Same read as in createInspection: a missing report yields a placeholder with null
        // fields, not null.
        return report != null ? mapper.toInspectionReportDomain(report)
                : new InspectionReportDomain(null, null, null, null, null, null, null, null, 255);
    }

    public int getAccountStatus(String accountId) {
        // Returns the number of inspection tasks that the task repository counts for the account.
        return taskRepository.countTasksByType(accountId, TaskType.INSPECTION);
    }

    public InspectionPointDomain getPointById(String pointId) {
        return DataMappersKt.toDomain(inspectionDao.getPointById(pointId));
    }

    public InspectionPointReportDomain getPointOrThrow(String pointId) {
        InspectionPointReport report = inspectionDao.getPointReportByPointId(pointId);
        // A point without a report is signalled by UnauthorizedException.
        // getOrCreateInspectionPoint catches it to create the report, while replaceQuestions lets
        // it propagate.
        if (report == null) {
            throw new UnauthorizedException();
        }
        return mapper.toInspectionPointReportDomain(report);
    }

    public List<InspectionRecommendationDomain> getRecommendations(String inspectionId) {
        List<InspectionRecommendationDomain> result = new ArrayList<>();
        // Same read and mapping as at the end of saveRecommendations, without writing anything
        // first.
        for (InspectionRecommendationFull item : inspectionDao.getRecommendationsByInspectionId(inspectionId)) {
            result.add(mapRecommendation(item));
        }
        return result;
    }

    public void deletePoint(String inspectionPointId) {
        // The point row is removed first, then the reports that reference that point id.
        inspectionDao.deletePointById(inspectionPointId);
        inspectionDao.deletePointReportsOfPoint(inspectionPointId);
    }
}
