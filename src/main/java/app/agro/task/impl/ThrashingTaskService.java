/*
 * Stores thrashing tasks and their reports, on top of the shared task logic inherited from
 * TaskCreator. Creating a task (handle with an account) and completing it (handle with a
 * ThrashingTask) go through the inherited task methods. Reports live in the thrashing DAO under
 * their own id and are linked to a task id. saveReport and saveThrashing write incoming records
 * into local storage, and deleteTask and clear remove them.
 */
package app.agro.task.impl;

import java.util.Date;
import java.util.UUID;

import app.domain.thrashing.ThrashingAccount;
import app.domain.thrashing.ThrashingDomain;
import app.domain.thrashing.ThrashingFlags;
import app.domain.thrashing.ThrashingOptions;
import app.domain.thrashing.ThrashingReportDomain;
import app.domain.thrashing.ThrashingTask;
import app.data.mapper.DataMappersKt;
import app.task.BaseFlags;
import app.task.Named;
import app.task.TaskCompletionDomain;
import app.task.TaskDomain;
import app.task.TaskMarker;
import app.task.TaskOptionsDomain;
import app.task.TaskSummaryDomain;
import app.task.TaskType;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.MachineCatalog;
import app.norroria.service.TaskRepository;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.agro.nsi.task.thrashing.ThrashingReport;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDao;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDaoImpl;

public final class ThrashingTaskService extends TaskCreator<ThrashingAccount> implements MachineCatalog, app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository, mobile.agro.app.core.domain.repository.task.ThrashingRepository {

	/**
	 * Completing a task first records an empty report for it, with a fresh random id and no send
	 * date. Only then is the task marked complete through the inherited completeTask, using the
	 * request's completion date.
	 */
	@Override
	public ThrashingOptions handle(ThrashingTask taskCompletion) {
		ThrashingTask request = taskCompletion;
		Intrinsics.checkNotNullParameter(request, "request");

		ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport report = new ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport(UUID.randomUUID().toString(), request.getTaskId(), null);
		((ThrashingDaoImpl) thrashingDao).insertReport(report);

		completeTask(request.getTaskId(), request.getCompletionDate(), TaskType.THRASHING);
		return new ThrashingOptions(true, false, 2);
	}

	@Override
	public ThrashingReportDomain getReport(String taskId) {
		Intrinsics.checkNotNullParameter(taskId, "taskId");
		// Reports are found by task id, which handle and saveReport both store as the report's
		// second field. With no match the result is null rather than an exception.
		ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport report = ((ThrashingDaoImpl) this.thrashingDao).findByThrashingId(taskId);
		return report != null ? new ThrashingReportDomain(report.getId(), report.getSendDate()) : null;
	}

	@Override
	public ThrashingFlags handle(ThrashingAccount account) {
		ThrashingAccount request = account;
		Intrinsics.checkNotNullParameter(request, "request");
		// Each call creates a new task with a random UUID and a fixed name, so two calls with the
		// same account give two tasks with different ids.
		createTask(UUID.randomUUID().toString(),
				"Уборка",
				TaskType.THRASHING,
				null,
				request);
		return new ThrashingFlags(true, false, false, false);
	}

	@Override
	public ThrashingDomain getTask(String taskId) {
		Intrinsics.checkNotNullParameter(taskId, "taskId");
		TaskDomain task = findTask(taskId);
		// Returns null when the inherited lookup finds no task; otherwise the task is combined
		// with its events.
		return task != null ? new ThrashingDomain(task, findTaskEvents(taskId)) : null;
	}

	public void saveReport(ThrashingReport thrashingReport) {
		Intrinsics.checkNotNullParameter(thrashingReport, "thrashingReport");
		ThrashingDao dao = this.thrashingDao;
		// Works as an upsert keyed by the incoming report's id: an unknown id inserts a full row,
		// and a known one only changes the stored send date.
		ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport existingReport = ((ThrashingDaoImpl) dao).findReportById(thrashingReport.getCommon().getId());
		if (existingReport == null) {
			String id = thrashingReport.getCommon().getId();
			String taskId = thrashingReport.getTask().getCommon().getId();
			// The send date is a nullable Long and is converted with toDate only when present, so
			// an absent date is stored as null.
			Long sendDate = thrashingReport.getCommon().getSendDate();
			((ThrashingDaoImpl) this.thrashingDao).insertReport(new ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport(id, taskId, sendDate != null ? DataMappersKt.toDate(sendDate.longValue()) : null));
		} else {
			ThrashingDao dao2 = this.thrashingDao;
			Long sendDate = thrashingReport.getCommon().getSendDate();
			// Mask 3 keeps the id and task id of the stored report, only the date is replaced
			((ThrashingDaoImpl) dao2).insertReportOnly(ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport.copy$default(existingReport, null, null, sendDate != null ? DataMappersKt.toDate(sendDate.longValue()) : null, 3));
		}
	}

	public ThrashingTaskService(ThrashingDao thrashingDao, TaskRepository taskRepository, UserRepository userRepository, SyncRepository syncRepository) {
		super(taskRepository, userRepository, syncRepository);
		Intrinsics.checkNotNullParameter(thrashingDao, "thrashingDao");
		Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
		this.thrashingDao = thrashingDao;
		// The subclass keeps its own reference to the task repository for deleteTask and
		// countThrashingTasks. Both cast it to TaskRepositoryImpl.
		this.taskRepository = taskRepository;
	}

	@Override
	public void clear() {
		((ThrashingDaoImpl) this.thrashingDao).deleteAll();
	}

	public void saveThrashing(Thrashing thrashing) {
		Intrinsics.checkNotNullParameter(thrashing, "thrashing");
		saveTaskFields(thrashing.getCommon(), thrashing.getFields());
	}

	/**
	 * Removes the task first and then the reports stored under that task id.
	 */
	public void deleteTask(String taskId) {
		Intrinsics.checkNotNullParameter(taskId, "taskId");
		((TaskRepositoryImpl) this.taskRepository).deleteTask(taskId);
		((ThrashingDaoImpl) this.thrashingDao).deleteReportsByThrashingId(taskId);
	}

	public int countThrashingTasks(String accountId) {
		Intrinsics.checkNotNullParameter(accountId, "accountId");
		// Counts only tasks of type THRASHING for the given account.
		return ((TaskRepositoryImpl) this.taskRepository).countTasksByType(accountId, TaskType.THRASHING);
	}

	/**
	 * Every DAO call in this class casts this field to ThrashingDaoImpl, so the injected DAO must
	 * be of that class.
	 */
	private final ThrashingDao thrashingDao;

	private final TaskRepository taskRepository;
}
