package app.norroria.service

import app.domain.model.AccountDomain
import app.domain.model.TaskFilterDomainModel
import app.domain.model.UserDomain
import app.task.TaskDomain
import app.task.TaskFieldDomain
import app.task.TaskStatus
import app.task.TaskType
import ru.ralvovia.agro.nsi.task.TaskField
import ru.ralvovia.agro.nsi.task.TaskInfo
import java.util.Date

/**
 * The task table shared by all task types: tasks, their fields ("task comments" in the callers'
 * names), the task filter and the task accounts and executors (implemented by
 * app.agro.task.impl.TaskRepositoryImpl). TaskFieldMarker and the other TaskRepository names stand
 * for this one.
 */
interface TaskRepository {
    fun insertTask(
        id: String, accountId: String, name: String, type: String, status: String, comment: String,
        phenophaseId: Int?, startDate: Long, endDate: Long, creationDate: Long, executorId: String,
        authorId: String, needApproval: Boolean, version: Long
    )

    /** Adds a field to a task: a row of task_fields (id, field id, task id, comment). */
    fun addTaskComment(id: String, fieldId: Long, taskId: String, comment: String)

    /** The fields of a task. */
    fun listTaskComments(taskId: String): List<TaskFieldDomain>

    /** The task field of a task for one field, or null. */
    fun findCommentByTime(taskId: String, fieldId: Long): TaskFieldDomain?

    /** Adds a task field for the field to the task and returns it. */
    fun createTask(taskId: String, fieldId: Long): TaskFieldDomain

    /** A task field by its id, or null. */
    fun findTaskField(taskFieldId: String): TaskFieldDomain?

    fun completeTask(taskId: String, completionDate: Date)
    fun findTask(taskId: String): TaskDomain?
    fun getTaskById(taskId: String): TaskDomain?

    /** Stores a task received from the server (replacing the stored one) with its fields. */
    fun saveTask(task: TaskInfo)
    fun addTaskField(taskId: String, taskField: TaskField)
    fun deleteTask(taskId: String)
    fun countTasksByType(accountId: String, type: TaskType): Int

    /** The accounts that tasks can be filtered by. */
    suspend fun getAccounts(): List<AccountDomain>

    /** The users that can execute tasks in the account. */
    suspend fun listTasks(accountId: String): List<UserDomain>

    /** The tasks of a field. */
    suspend fun listTasksSince(fieldId: Long): List<TaskDomain>

    /** The tasks of an account (all accounts for null), with the status when given. */
    suspend fun getTaskShorts(accountId: String?, status: TaskStatus?): List<TaskDomain>

    suspend fun saveTaskFilter(
        executors: List<String>?,
        dateFrom: Date?,
        dateTo: Date?,
        taskTypes: List<TaskType>?,
        accounts: List<String>?
    )

    /** The saved task filter, its executors and accounts looked up by id (an empty filter when none was saved). */
    suspend fun getTaskFilter(accountId: String? = null): TaskFilterDomainModel
}
