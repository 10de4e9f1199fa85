/*
 * Stores and reads sowing tasks: a plan row per task (culture, sort, rate, unit) and report rows
 * of actual sowing, both in sowingDao, plus the shared task record through the TaskCreator
 * helpers. Rates are kept as strings and parsed back to double on read, and culture and unit ids
 * are resolved through dictionaryRepository, where a missing entry raises
 * DictionaryEntryNotFoundException. handle(SowingAccount) creates a plan and its task,
 * handle(SowingTask) records a report and completes the task, and saveSowingTask and saveReport
 * insert or update rows from incoming data.
 */
package app.agro.task.impl;

import app.data.mapper.DataMappersKt;
import app.domain.model.DictionaryItemDomain;
import app.domain.sowing.SowingAccount;
import app.domain.sowing.SowingFlags;
import app.domain.sowing.SowingOptions;
import app.domain.sowing.SowingReportDomain;
import app.domain.sowing.SowingTaskDomain;
import app.exceptions.DictionaryEntryNotFoundException;
import app.task.BaseFlags;
import app.task.Named;
import app.task.TaskCompletionDomain;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskMarker;
import app.task.TaskOptionsDomain;
import app.task.TaskType;
import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.CropCatalog;
import app.norroria.service.TaskFieldMarker;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport;
import ru.ralvovia.digitalagro.core.data.db.DaoMarker;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingReport;

public final class SowingTaskRepo extends TaskCreator<SowingAccount> implements
        CropCatalog, app.agro.mobile.core.domain.repository.task.SowingTaskRepository, mobile.agro.app.core.domain.repository.task.SowingRepository {
    /**
     * Holds both plan rows and report rows.
     */
    private final DaoMarker sowingDao;
    private final TaskFieldMarker taskRepository;
    /**
     * Turns stored culture and unit ids into dictionary entries and supplies the default unit by
     * its code.
     */
    private final DictionaryRepository dictionaryRepository;

    public SowingTaskRepo(
            DaoMarker sowingDao,
            TaskFieldMarker taskRepository,
            UserRepository userRepository,
            DictionaryRepository dictionaryRepository,
            SyncRepository syncRepository
    ) {
        super(taskRepository, userRepository, syncRepository);
        this.sowingDao = sowingDao;
        this.taskRepository = taskRepository;
        this.dictionaryRepository = dictionaryRepository;
    }

    @Override
    public SowingReportDomain getReport(String taskId) {
        // Stays null when no report is stored for the task.
        SowingReportDomain result = null;

        final SowingReport sowing = sowingDao.getReportBySowingId(taskId);

        if (sowing != null) {
            // Every id must resolve; a missing entry aborts the read instead of returning a
            // partial report.
            final DictionaryItemDomain culture = dictionaryRepository.getEntryById(sowing.getCultureId());
            if (culture == null) {
                throw new DictionaryEntryNotFoundException(sowing.getCultureId());
            }
            // The stored text goes back through Double.parseDouble, so "120.5" becomes 120.5; text
            // that is not a number throws NumberFormatException.
            final double rate = Double.parseDouble(sowing.getRate());
            final DictionaryItemDomain unit = dictionaryRepository.getEntryById(sowing.getUnitId());
            if (unit == null) {
                throw new DictionaryEntryNotFoundException(sowing.getUnitId());
            }
            result = new SowingReportDomain(
                    sowing.getId(),
                    culture,
                    sowing.getSort(),
                    rate,
                    unit
            );
        }

        return result;
    }

    public void saveReport(SowingTaskReport report) {
        // The lookup uses the report's own id, so a resent report replaces its row.
        final SowingReport hasReport = sowingDao.getReportById(report.getCommon().getId());

        if (hasReport == null) {
            // New report: linked to its task id, with the send date converted when present and
            // null otherwise.
            insertSowing(
                    report.getCommon().getId(),
                    report.getTask().getCommon().getId(),
                    report.getCulture().getId(),
                    report.getSort(),
                    report.getRate(),
                    report.getUnit().getId(),
                    report.getCommon().getSendDate() != null ? DataMappersKt.toDate(report.getCommon().getSendDate()) : null
            );
        } else {
            // Mask 3 keeps the stored id and task id; culture, sort, rate as text, unit and send
            // date are overwritten.
            sowingDao.replaceReport(hasReport.copy$default(
                    hasReport,
                    null,
                    null,
                    report.getCulture().getId(),
                    report.getSort(),
                    String.valueOf(report.getRate()),
                    report.getUnit().getId(),
                    report.getCommon().getSendDate() != null ? DataMappersKt.toDate(report.getCommon().getSendDate()) : null,
                   3
            ));
        }
    }

    public void saveSowingTask(SowingTask sowing) {
        // Shared task fields are saved first, whichever branch follows.
        saveTaskFields(sowing.getCommon(), sowing.getFields());

        // Ищем посев и обновляем его или вставляем, если его нет
        if (sowingDao.taskExists(sowing.getCommon().getId())) {
            // Even though taskExists was true, a null row here is skipped, so nothing is written
            // in that case.
            final ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask hasTask = sowingDao.getTaskById(sowing.getCommon().getId());

            if (hasTask != null) {
                // Mask 1 keeps the stored id; a missing rate is written as "0.0".
                sowingDao.updateTask(hasTask.copy$default(
                        hasTask,
                        null,
                        sowing.getCulture().getId(),
                        sowing.getSort(),
                        String.valueOf(sowing.getRate() != null ? sowing.getRate() : 0.0),
                        sowing.getUnit().getId(),
                       1
                ));
            }
        } else {
            // No plan row yet, so one is inserted under the task's own id.
            insertSowingPlan(
                    sowing.getCommon().getId(),
                    sowing.getCulture().getId(),
                    sowing.getSort(),
                    sowing.getRate() != null ? sowing.getRate() : 0.0,
                    sowing.getUnit().getId()
            );
        }
    }

    public void deleteSowingTask(String taskId) {
        // The task record goes first, then the plan row together with its reports.
        taskRepository.deleteTask(taskId);
        sowingDao.deleteTaskWithReports(taskId);
    }

    public int countSowingTasks(String accountId) {
        return taskRepository.countTasksByType(accountId, TaskType.SOWING);
    }

    /**
     * The plan row id equals the task id, which is how getTask finds it with getTaskById(taskId).
     */
    private void insertSowingPlan(
            String taskId,
            int cultureId,
            String sort,
            double rate,
            int unitId
    ) {
        // The rate is stored as text: 0.0 becomes "0.0" and 95.0 becomes "95.0".
        sowingDao.insertTask(new ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask(taskId, cultureId, sort, String.valueOf(rate), unitId));
    }

    /**
     * sowingId is the task id, which getReport later matches through getReportBySowingId.
     */
    private void insertSowing(
            String id,
            String sowingId,
            int cultureId,
            String sort,
            double rate,
            int unitId,
            Date sendDate
    ) {
        sowingDao.insertReport(new SowingReport(
                id,
                sowingId,
                cultureId,
                sort,
                String.valueOf(rate),
                unitId,
                sendDate
        ));
    }

    @Override
    public void clear() {
        sowingDao.clearAll();
    }

    @Override
    public SowingFlags handle(SowingAccount request) {
        // One new id serves as both the plan row id and the task id.
        final String taskId = UUID.randomUUID().toString();

        // Без указанной единицы берётся "kg" из справочника
        final DictionaryItemDomain unit = request.getUnit() != null
                ? request.getUnit()
                : dictionaryRepository.findEntryByCode("kg");

        // The plan row is written before createTask makes the task record; with no unit in the
        // request and no "kg" entry, unit id 0 is stored, and a later read throws unless the
        // dictionary resolves id 0.
        insertSowingPlan(
                taskId,
                request.getCulture().getId(),
                request.getSort(),
                request.getRate() != null ? request.getRate() : 0.0,
                unit != null ? unit.getId() : 0
        );

        // Маска 8: четвёртый параметр берётся по умолчанию
        TaskCreator.createTask(this, taskId, "\u0421\u0435\u0432/\u041f\u043e\u0441\u0430\u0434\u043a\u0430",
                TaskType.SOWING, null, request, 8, null);

        // The returned flags are fixed and do not depend on the request.
        return new SowingFlags(true, false, false, false, false, 30);
    }

    @Override
    public SowingTaskDomain getTask(final String taskId) {
        // Null when either the task record or its plan row is missing.
        final TaskDomain task = findTask(taskId);
        SowingTaskDomain result = null;

        if (task != null) {
            final ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask sowing = sowingDao.getTaskById(taskId);

            if (sowing != null) {
                final List<TaskFieldDomain> events = findTaskEvents(taskId);
                final DictionaryItemDomain culture = dictionaryRepository.getEntryById(sowing.getCultureId());
                if (culture == null) {
                    throw new DictionaryEntryNotFoundException(sowing.getCultureId());
                }
                // Same conversion as in getReport: the text rate is parsed back to a double.
                final double rate = Double.parseDouble(sowing.getRate());
                final DictionaryItemDomain unit = dictionaryRepository.getEntryById(sowing.getUnitId());
                if (unit == null) {
                    throw new DictionaryEntryNotFoundException(sowing.getUnitId());
                }
                result = new SowingTaskDomain(
                        task,
                        events,
                        culture,
                        sowing.getSort(),
                        rate,
                        unit
                );
            }
        }

        return result;
    }

    @Override
    public SowingOptions handle(app.domain.sowing.SowingTask request) {
        final app.domain.sowing.SowingTask task = request;
        // The report gets a random id; the task id comes from the request.
        final String id = UUID.randomUUID().toString();

        // Без указанной единицы берётся "kg" из справочника
        final DictionaryItemDomain unit = task.getUnit() != null
                ? task.getUnit()
                : dictionaryRepository.findEntryByCode("kg");

        // No send date at creation; a missing rate becomes 0.0 and a missing unit falls back to
        // "kg", then 0, as in the plan path.
        insertSowing(
                id,
                task.getTaskId(),
                task.getCulture().getId(),
                task.getSort(),
                task.getRate() != null ? task.getRate() : 0.0,
                unit != null ? unit.getId() : 0,
                null
        );

        // Completion is recorded only after the report row has been written.
        completeTask(task.getTaskId(), task.getCompletionDate(), TaskType.SOWING);

        return new SowingOptions(true, false, false, 6);
    }
}
