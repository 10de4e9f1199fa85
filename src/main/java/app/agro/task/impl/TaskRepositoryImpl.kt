package app.agro.task.impl

import app.data.mapper.toCropEntry
import app.data.mapper2.ModelMapper
import app.data.repo.GeoRepositoryImpl
import app.domain.model.AccountDomain
import app.domain.model.TaskFilterDomainModel
import app.domain.model.UserDomain
import app.field.domain.FieldDomain
import app.norroria.marker.AccountRepository
import app.norroria.marker.DictionaryLookup
import app.norroria.marker.UserRepository
import app.norroria.service.TaskFieldMarker
import app.task.TaskDomain
import app.task.TaskFieldDomain
import app.task.TaskStatus
import app.task.TaskType
import java.util.Date
import java.util.UUID
import ru.ralvovia.agro.nsi.task.TaskField
import ru.ralvovia.agro.nsi.task.TaskInfo
import ru.ralvovia.digitalagro.core.data.db.TaskDao
import ru.ralvovia.digitalagro.core.data.db.model.task.Task
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField as DbTaskField
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskFilter
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus as DbTaskStatus
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType as DbTaskType

/**
 * The task table shared by every task type: the `tasks` rows, their fields (`task_fields`) and the
 * task filter. Tasks read back carry their account, executor, author, phenophase and field ids.
 */
class TaskRepositoryImpl(
    private val taskDao: TaskDao,
    private val accountRepository: AccountRepository,
    private val dictionaryRepository: DictionaryLookup,
    private val userRepository: UserRepository,
    private val mapper: ModelMapper
) : TaskFieldMarker, app.domain.repository.TaskRepository, app.domain.repository.task.TaskRepository,
    app.domain.repository.TaskStore, mobile.agro.app.core.domain.repository.TaskRepository,
    mobile.agro.app.core.domain.repository.task.QuestionRepository, app.farm.client.core.domain.repository.TaskRepository,
    agro.core.common.base.domain.repository.task.TaskRepository, app.agro.mobile.core.domain.repository.task.TaskRepository,
    app.agro.mobile.core.domain.repository.task.TaskFieldRepository, app.agro.mobile.core.domain.repository.task.TaskFilterRepository,
    app.agro.mobile.core.domain.repository.task.TaskReportRepository, app.agro.mobile.core.domain.repository.TaskReportRepository,
    app.common.core.data.local.repository.TaskReportRepository {

    /**
     * Stores a new row with completed date OPEN and no deleted date; type and status arrive as
     * strings and go through the database enums' fromString.
     */
    override fun insertTask(
        id: String, accountId: String, name: String, type: String, status: String, comment: String,
        phenophaseId: Int?, startDate: Long, endDate: Long, creationDate: Long, executorId: String,
        authorId: String, needApproval: Boolean, version: Long
    ) {
        taskDao.insertTask(
            Task(id, accountId, name, DbTaskType.fromString(type), DbTaskStatus.fromString(status), comment, phenophaseId,
                startDate, endDate, OPEN, creationDate, null, executorId, authorId, needApproval, version)
        )
    }

    /**
     * The comment lands in the task-field row's comment column, and fieldId links that row to a
     * field.
     */
    override fun addTaskComment(id: String, fieldId: Long, taskId: String, comment: String) {
        taskDao.insertTaskField(DbTaskField(id, taskId, fieldId, comment))
    }

    /**
     * Each row becomes a TaskFieldDomain of id, task id and field, so the stored comment text is
     * not part of the result; every row also re-reads its task for the account id.
     */
    override fun listTaskComments(taskId: String): List<TaskFieldDomain> =
        taskDao.getTaskFields(taskId).map { toDomain(it) }

    /**
     * Picks the first of the task's field rows with that field id, or null when none matches; with
     * several rows for one field, the DAO's order decides.
     */
    override fun findCommentByTime(taskId: String, fieldId: Long): TaskFieldDomain? =
        taskDao.getTaskFields(taskId).firstOrNull { it.fieldId == fieldId }?.let { toDomain(it) }

    /**
     * The new link gets a random UUID id and an empty comment, and is mapped straight from the
     * inserted object without reading it back.
     */
    override fun createTask(taskId: String, fieldId: Long): TaskFieldDomain {
        val taskField = DbTaskField(UUID.randomUUID().toString(), taskId, fieldId, "")
        taskDao.insertTaskField(taskField)
        return toDomain(taskField)
    }

    override fun findTaskField(taskFieldId: String): TaskFieldDomain? =
        taskDao.getTaskFieldById(taskFieldId)?.let { toDomain(it) }

    /**
     * An unknown task id returns without writing. Otherwise the row is written back through
     * insertTask with status COMPLETED and the completion date in epoch milliseconds, every other
     * column kept.
     */
    override fun completeTask(taskId: String, completionDate: Date) {
        val task = taskDao.getTaskById(taskId) ?: return
        taskDao.insertTask(
            task.copy(task.id, task.accountId, task.name, task.type, DbTaskStatus.COMPLETED, task.comment, task.phenophaseId,
                task.startDate, task.endDate, completionDate.time, task.creationDate, task.deletedDate, task.executorId,
                task.authorId, task.isNeedApproval, task.version)
        )
    }

    override fun findTask(taskId: String): TaskDomain? = taskDao.getTaskById(taskId)?.let { toDomain(it) }

    override fun getTaskById(taskId: String): TaskDomain? = findTask(taskId)

    /**
     * Absent remote values get stored defaults: company code, comment, executor and author become
     * empty strings, start and end date 0, completion date OPEN. A task saved without dates thus
     * has period 0..0, which passes a saved date range only if that range starts at or before 0.
     */
    override fun saveTask(task: TaskInfo) {
        taskDao.insertTask(
            Task(task.id, task.company?.code ?: "", task.name, DbTaskType.fromString(task.type.name),
                DbTaskStatus.fromString(task.status.name), task.comment ?: "", task.phenophase?.id,
                task.startDate ?: 0L, task.endDate ?: 0L, task.completionDate ?: OPEN, task.creationDate, task.deletedDate,
                task.executor?.guid ?: "", task.author?.guid ?: "", task.needApproval, task.version)
        )
    }

    /**
     * The link takes the id sent with the field and the id of its nested field, with an empty
     * comment.
     */
    override fun addTaskField(taskId: String, taskField: TaskField) {
        taskDao.insertTaskField(DbTaskField(taskField.id, taskId, taskField.field.fieldId, ""))
    }

    override fun deleteTask(taskId: String) {
        // The field links go first, so no task_fields row is left for a removed task.
        taskDao.deleteTaskFields(taskId)
        taskDao.deleteTask(taskId)
    }

    /**
     * Loads every task and counts in memory; types are matched by enum name because the domain and
     * database TaskType are different enums.
     */
    override fun countTasksByType(accountId: String, type: TaskType): Int =
        taskDao.getAllTasks().count { it.accountId == accountId && it.type.name == type.name }

    override suspend fun getAccounts(): List<AccountDomain> = accountRepository.getAccounts()

    /**
     * Returns the account's users from userRepository, not task rows.
     */
    override suspend fun listTasks(accountId: String): List<UserDomain> = userRepository.getUsers(accountId)

    /**
     * Walks the field's link rows, keeps each task id once in first-seen order and drops ids whose
     * task row is gone.
     */
    override suspend fun listTasksSince(fieldId: Long): List<TaskDomain> =
        taskDao.getTaskFieldsByField(fieldId).map { it.taskId }.distinct().mapNotNull { findTask(it) }

    /**
     * A null accountId or status means no restriction on it, and status is matched by enum name.
     * When a filter row is saved, passes applies it as well, all on the full task list in memory.
     */
    override suspend fun getTaskShorts(accountId: String?, status: TaskStatus?): List<TaskDomain> {
        val filter = taskDao.getTaskFilter()
        return taskDao.getAllTasks()
            .filter { (accountId == null || it.accountId == accountId) && (status == null || it.status.name == status.name) }
            .filter { filter == null || passes(it, filter) }
            .map { toDomain(it) }
    }

    /**
     * The saved task filter: a task passes when its executor, type and account are among the chosen
     * ones (a list not saved or saved empty lets every task through) and, with both dates saved, its
     * period meets the date range.
     */
    private fun passes(task: Task, filter: TaskFilter): Boolean {
        // Splits on commas and drops empty pieces, giving null when nothing is left: "a,,b" gives
        // [a, b], while "" and null both mean no restriction.
        fun ids(joined: String?) = joined?.split(",")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
        val from = filter.dateFrom
        val to = filter.dateTo
        // Elvis binds tighter than &&, so each missing list counts as true. The dates test
        // overlap: range 10..20 passes a task running 15..30 and rejects one running 21..25. With
        // either date unsaved, dates are not checked.
        return ids(filter.executors)?.contains(task.executorId) ?: true &&
            ids(filter.taskTypes)?.contains(task.type.name) ?: true &&
            ids(filter.accounts)?.contains(task.accountId) ?: true &&
            (from == null || to == null || (task.startDate <= to.time && task.endDate >= from.time))
    }

    override suspend fun saveTaskFilter(
        executors: List<String>?,
        dateFrom: Date?,
        dateTo: Date?,
        taskTypes: List<TaskType>?,
        accounts: List<String>?
    ) {
        // Old filters are deleted first so only one row remains for getTaskFilter to read.
        taskDao.deleteTaskFilters()
        // Lists are stored comma-joined and task types by name. The account id column is left
        // null, so getTaskFilter falls back to its argument for filters saved here.
        taskDao.insertTaskFilter(
            TaskFilter(UUID.randomUUID().toString(), null, dateFrom, dateTo, executors?.joinToString(","),
                taskTypes?.joinToString(",") { it.name }, accounts?.joinToString(","))
        )
    }

    override suspend fun getTaskFilter(accountId: String?): TaskFilterDomainModel {
        val filter = taskDao.getTaskFilter() ?: return TaskFilterDomainModel()
        // Lists are saved comma-joined: null stays null, an empty list is saved as "".
        fun ids(joined: String?) = joined?.split(",")?.filter { it.isNotEmpty() }
        // Executor and account ids are looked up, and ids that are not found are dropped. Type
        // names go through TaskType.valueOf, which throws IllegalArgumentException for a name
        // TaskType lacks.
        return TaskFilterDomainModel(
            filter.accountId ?: accountId, ids(filter.executors)?.mapNotNull { userRepository.getUser(it) },
            filter.dateFrom, filter.dateTo, ids(filter.taskTypes)?.map { TaskType.valueOf(it) },
            ids(filter.accounts)?.mapNotNull { accountRepository.getAccount(it) }, 0
        )
    }

    /**
     * Starts from ModelMapper's result and keeps its values except where lookups succeed: account,
     * executor and author fall back to the mapped ones when not found.
     */
    private fun toDomain(task: Task): TaskDomain {
        val common = mapper.toTaskDomain(task)
        // Each linked field costs a field query and a polygon lookup in fieldOf.
        val fields = taskDao.getTaskFields(task.id).map { fieldOf(it.fieldId, task.accountId) }
        // The phenophase is fetched from the dictionary only when the row has an id, and the
        // mapped completed date is dropped while the row still holds OPEN.
        return common.copy(
            common.id, accountRepository.getAccount(task.accountId) ?: common.account, fields, common.name, common.type,
            common.status, common.description, task.phenophaseId?.let { dictionaryRepository.getEntryById(it) },
            common.startDate, common.endDate, common.completedDate?.takeIf { task.completedDate != OPEN }, common.creationDate,
            userRepository.getUser(task.executorId) ?: common.executor, userRepository.getUser(task.authorId) ?: common.author,
            common.version
        )
    }

    private fun toDomain(taskField: DbTaskField): TaskFieldDomain {
        // The account comes from the parent task; when that row is missing, the field gets an
        // empty account id.
        val accountId = taskDao.getTaskById(taskField.taskId)?.accountId ?: ""
        return TaskFieldDomain(taskField.id, taskField.taskId, fieldOf(taskField.fieldId, accountId))
    }

    /**
     * The field of a task: the stored field row with its name and outline; a field not stored yet
     * is known only by its id and the task's account.
     */
    private fun fieldOf(fieldId: Long, accountId: String): FieldDomain {
        // An unknown field id yields a placeholder with an empty name, zero area and no outline.
        val row = taskDao.getFieldById(fieldId)?.toCropEntry()
            ?: return FieldDomain(fieldId, "", 0.0, null, null, null, accountId, null, null, null, null, false, null)
        // The outline is looked up by the field id as a string, through a GeoRepositoryImpl made
        // per call over the DAO's polygon DAO.
        val outline = GeoRepositoryImpl(taskDao.polygonDao()).getPolygon(fieldId.toString())
        return FieldDomain(row.id, row.name, row.area, outline, null, null, row.accountId, row.center, row.geoHash,
            null, null, row.isNew, row.creationDate)
    }

    private companion object {
        /** completed_date of a task not completed yet, as the overdue count (completed_date = 0) reads it. */
        const val OPEN = 0L
    }
}
