/*
 * Keeps a norroria table beside the shared task store and converts between its rows and domain
 * models. Creating a task writes a norroria row and a common task under one random id. Completing
 * a task writes a report row whose norroriaId is the task id. The sync methods insert or overwrite
 * rows from incoming server models. Work types are stored as comma-joined names and parsed back in
 * getReport and getTask. One id links the common task, its norroria row and each report's
 * norroriaId, so lookups and deletes must use that id on both sides.
 */
package app.agro.task.impl

import app.norroria.domain.NorroriaFlags
import app.norroria.domain.NorroriaDomain
import app.norroria.domain.NorroriaOptions
import app.norroria.domain.NorroriaReportDomain
import app.norroria.domain.NorroriaTask
import app.norroria.domain.NorroriaWithWork
import app.norroria.domain.NorroriaWorkType
import app.norroria.marker.SyncRepository
import app.norroria.marker.UserRepository
import app.norroria.service.ReportCatalog
import app.norroria.service.TaskRepository
import app.task.TaskType
import java.util.Date
import java.util.UUID
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWorkReport
import ru.ralvovia.digitalagro.core.data.db.NorroriaDao
import ru.ralvovia.digitalagro.core.data.db.model.norroria.Norroria
import ru.ralvovia.digitalagro.core.data.db.model.norroria.NorroriaReport

/**
 * Stores norroria work types as comma-joined strings in NorroriaDao; getReport and getTask split
 * them back into NorroriaWorkType lists.
 */
class NorroriaTaskHandler(
    private val norroriaDao: NorroriaDao,
    private val taskRepository: TaskRepository,
    userRepository: UserRepository,
    syncRepository: SyncRepository,
) : TaskCreator<NorroriaWithWork>(taskRepository, userRepository, syncRepository),
    ReportCatalog, app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository, app.domain.repository.TillageRepository, mobile.agro.app.core.domain.repository.task.TillageRepository {

    override fun handle(request: NorroriaTask): NorroriaOptions {
        val tillaged = request
        // The new id becomes the report's own id; the task is reached through the agroAccountId
        // argument, which fills the report's norroriaId that getReport queries.
        val taskId = UUID.randomUUID().toString()

        saveTaskInfo(
            id = taskId,
            agroAccountId = tillaged.taskId,
            works = tillaged.typesOfWork,
            sendDate = null
        )
        // Completion is recorded after the report row is inserted, under the caller's task id
        // rather than the new report id.
        completeTask(tillaged.taskId, tillaged.completionDate, TaskType.NORRORIA_VEGETATION_WORK)
        return NorroriaOptions(true, false, 0)
    }

    override fun handle(request: NorroriaWithWork): NorroriaFlags {
        val tillaged = request
        val taskId = UUID.randomUUID().toString()
        // The norroria row uses the same id passed to createTask, so getTask can pair the two;
        // without this row getTask returns null.
        saveTaskWork(taskId, tillaged.typesOfWork)
        createTask(taskId, "Обработка почвы/работа по вегетации",
            TaskType.NORRORIA_VEGETATION_WORK, null, tillaged)

        return NorroriaFlags(true, false, false, false, false)
    }

    override fun getReport(taskId: String): NorroriaReportDomain? {
        // joinToString puts ", " between names, so splitting on "," leaves a leading space that
        // trim removes: names A and B are stored as "A, B" and read back as "A" and "B".
        return norroriaDao.getReportByNorroriaId(taskId)?.let {
            NorroriaReportDomain(
                it.id,
                it.sendDate,
                it.typesOfWork.split(",")
                    .map { workType -> NorroriaWorkType.fromName(workType.trim()) }
            )
        }
    }

    /**
     * Returns null when either the common task or its norroria row is missing.
     */
    override fun getTask(taskId: String): NorroriaDomain? {
        return findTask(taskId)?.let { task ->
            val taskInfo = norroriaDao.getTaskById(taskId)
            taskInfo?.let {
                // Events are read only after both the common task and its norroria row are found.
                val events = findTaskEvents(taskId)
                NorroriaDomain(
                    task,
                    events,
                    taskInfo.typesOfWork.split(",")
                        .map { workType -> NorroriaWorkType.fromName(workType.trim()) }
                )
            }
        }
    }

    fun syncNorroria(norroria: NorroriaVegetationWork) {
        // Shared task fields are saved first, whether or not the norroria row already exists.
        saveTaskFields(norroria.common, norroria.fields)
        if (norroriaDao.hasTask(norroria.common.id)){
            // Relies on each incoming work type's toString() matching a NorroriaWorkType name.
            val typesOfWork = norroria.typesOfWork.map { NorroriaWorkType.fromName(it.toString()) }
            val entityStrings = typesOfWork
                .joinToString()
            // Positional copy keeps the row id and replaces only the stored work-type string; if
            // the row is gone after hasTask, nothing is written.
            norroriaDao.getTaskById(norroria.common.id)?.let { task->
                norroriaDao.updateTask(task.copy(task.id, entityStrings))
            }
        } else{
            // A task not yet stored locally gets a new row under the server's id.
            saveTaskWork(norroria.common.id, norroria.typesOfWork.map { NorroriaWorkType.fromName(it.toString()) })
        }
    }

    /**
     * Returns whatever insertReport returns; handle passes a null sendDate, while sync passes the
     * server's value.
     */
    private fun saveTaskInfo(
        id: String,
        agroAccountId: String,
        works: List<NorroriaWorkType>,
        sendDate: Date?
    ) =
        NorroriaReport(
            id,
            agroAccountId,
            works.joinToString(),
            sendDate
        ).let { norroriaDao.insertReport(it) }

    private fun saveTaskWork(id: String, works: List<NorroriaWorkType>) {
        norroriaDao.insertTask(Norroria(id, works.joinToString()))
    }


    override fun clear() {
        // Clears through norroriaDao only; common tasks held by taskRepository are not touched
        // here.
        norroriaDao.deleteAll()
    }

    fun syncNorroriaReport(norroriaReport: NorroriaVegetationWorkReport) {
        // Looked up by the report's own id, unlike getReport, which searches by norroriaId.
        val report = norroriaDao.getReportById(norroriaReport.common.id)
        if (report == null) {
            // A new report is linked to its task through the nested task's common id.
            saveTaskInfo(
                id = norroriaReport.common.id,
                agroAccountId = norroriaReport.task.common.id,
                works = norroriaReport.typesOfWork.map { NorroriaWorkType.fromName(it.toString()) },
                sendDate = norroriaReport.common.sendDate?.let { Date(it) }
            )
        } else {
            val typesOfWork = norroriaReport.typesOfWork.map { NorroriaWorkType.fromName(it.toString()) }.joinToString()
            // Keeps id and norroriaId but replaces work types and sendDate, so a null incoming
            // sendDate clears the stored one.
            norroriaDao.upsertReport(
                report.copy(
                    report.id, report.norroriaId, typesOfWork,
                    norroriaReport.common.sendDate?.let { Date(it) }
                )
            )
        }
    }
    /**
     * Removes the common task first, then its norroria row.
     */
    fun deleteTask(taskId: String) {
        taskRepository.deleteTask(taskId)
        norroriaDao.deleteNorroria(taskId)
    }

    /**
     * Counting is delegated to taskRepository, filtered to the NORRORIA_VEGETATION_WORK type for
     * that account.
     */
    fun countNorroriaTasks(accountId: String) =
        taskRepository.countTasksByType(accountId, TaskType.NORRORIA_VEGETATION_WORK)
}
