/*
 * Stores and reads tasks of type OTHER: the shared task record goes through the inherited
 * TaskCreator helpers and taskRepository, while report rows live in otherDao. handle(OtherAccount)
 * creates a task under a random UUID through TaskCreator.createTask. handle(OtherCompletedTask)
 * inserts a report row and then marks the task complete. getTask and getReport read these back and
 * return null when nothing is stored, and deleteTask removes the task record before its report
 * rows.
 */
package app.agro.task.impl;

import app.data.mapper.DataMappersKt;
import app.domain.other.OtherAccount;
import app.domain.other.OtherCompletedTask;
import app.domain.other.OtherDomain;
import app.domain.other.OtherFlags;
import app.domain.other.OtherOptions;
import app.domain.other.OtherReportDomain;
import app.task.BaseFlags;
import app.task.Named;
import app.task.TaskCompletionDomain;
import app.task.TaskDomain;
import app.task.TaskMarker;
import app.task.TaskOptionsDomain;
import app.task.TaskType;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.FieldCatalog;
import app.norroria.service.TaskFieldMarker;
import java.util.Date;
import java.util.UUID;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.agro.nsi.task.other.OtherTaskReport;
import ru.ralvovia.digitalagro.core.data.db.GenericDao;
import ru.ralvovia.digitalagro.core.data.db.model.report.OtherReport;

/**
 * Репозиторий для прочих задач
 */
public final class OtherTaskRepo extends TaskCreator<OtherAccount> implements
        FieldCatalog, app.agro.mobile.core.domain.repository.task.OtherTaskRepository, app.domain.repository.OtherRepository, mobile.agro.app.core.domain.repository.task.OtherTaskRepository {
    /**
     * Holds the report rows, looked up both by the report's own id and by the id of the task it
     * belongs to.
     */
    private final GenericDao otherDao;
    /**
     * The same object is passed to the superclass constructor, so direct calls here and the
     * inherited helpers act on one repository.
     */
    private final TaskFieldMarker taskRepository;

    public void saveTask(OtherTask other) {
        // Only the common part and the field list are saved; a plan of this type has no row of its
        // own in otherDao.
        saveTaskFields(other.getCommon(), other.getFields());
    }
    public void deleteTask(String taskId) {
        // The task record is removed first, then every report row linked to that task id.
        taskRepository.deleteTask(taskId);

        otherDao.deleteByOtherId(taskId);
    }

    public int countTasks(String accountId) {
        // Counts only tasks of type OTHER for the given account.
        return taskRepository.countTasksByType(accountId, TaskType.OTHER);
    }

    @Override
    public OtherReportDomain getReport(String taskId) {
        final OtherReport report = otherDao.getByOtherId(taskId);
        // Only the id and send date of the stored report are exposed; null means the task has no
        // report.
        return report != null ? new OtherReportDomain(report.getId(), report.getSendDate()) : null;
    }

    public void saveReport(final OtherTaskReport otherTaskReport) {
        // The lookup uses the report's own id, so a resent report updates its row instead of
        // adding a second one.
        final OtherReport report = otherDao.getById(otherTaskReport.getCommon().getId());

        if (report == null) {
            // New row: report id, owning task id, and the send date converted with toDate, or null
            // when the report carries none.
            otherDao.insert(new OtherReport(
                    otherTaskReport.getCommon().getId(),
                    otherTaskReport.getTask().getCommon().getId(),
                    otherTaskReport.getCommon().getSendDate() != null ? DataMappersKt.toDate(otherTaskReport.getCommon().getSendDate()) : null
            ));
        } else {
            // By the same bit rule as mask 8 below, mask 3 marks the first two arguments as
            // defaults, so the stored id and task id are kept and only the send date is replaced.
            otherDao.insertReport(OtherReport.copyWithDefaults(report,
                    null,
                    null,
                    otherTaskReport.getCommon().getSendDate() != null ? DataMappersKt.toDate(otherTaskReport.getCommon().getSendDate()) : null,
                   3));
        }
    }

    @Override
    public void clear() {
        otherDao.clearAll();
    }

    @Override
    public OtherFlags handle(OtherAccount request) {
        // Each call makes a fresh id, so two calls create two separate tasks.
        final String taskId = UUID.randomUUID().toString();

        // Маска 8: четвёртый параметр берётся по умолчанию
        TaskCreator.createTask(this, taskId, "\u0418\u043d\u043e\u0435", TaskType.OTHER, null, request, 8, null);

        // The returned flags are fixed and do not depend on the request.
        return new OtherFlags(true, false, false, false);
    }

    @Override
    public OtherDomain getTask(final String taskId) {
        final TaskDomain task = findTask(taskId);

        // The found record is paired with its events from findTaskEvents.
        return task != null ? new OtherDomain(task, findTaskEvents(taskId)) : null;
    }

    /**
     * Writes a report row, not a task row, linking id to the task otherId.
     */
    private void insertTask(String id, String otherId, Date sendDate) {
        otherDao.insert(new OtherReport(id, otherId, sendDate));
    }

    @Override
    public OtherOptions handle(OtherCompletedTask request) {
        final OtherCompletedTask task = request;
        final String taskId = UUID.randomUUID().toString();

        // The report gets a new random id, points at the completed task's id and has no send date
        // yet; completeTask then records the completion date under type OTHER.
        insertTask(taskId, task.getTaskId(), null);
        completeTask(task.getTaskId(), task.getCompletionDate(), TaskType.OTHER);

        return new OtherOptions(true, false, 2);
    }

    public OtherTaskRepo(
            GenericDao otherDao,
            TaskFieldMarker taskRepository,
            UserRepository userRepository,
            SyncRepository syncRepository
    ) {
        // taskRepository goes to the superclass and to the field below, so both share one
        // instance.
        super(taskRepository, userRepository, syncRepository);
        this.otherDao = otherDao;
        this.taskRepository = taskRepository;
    }
}
