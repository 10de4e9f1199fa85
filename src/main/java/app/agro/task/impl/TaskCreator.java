/*
 * Provides task bookkeeping for task services such as FertilizationTasks. It covers creating a
 * planned task with a first comment and queuing it for sending, completing a task and queuing its
 * report, saving incoming task fields, and reading a task and its comments. Every task read or
 * write casts the repository to TaskRepositoryImpl.
 */
package app.agro.task.impl;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.data.repo.UserRepositoryImpl;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskSummaryDomain;
import app.task.TaskType;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskRepository;
import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;

public abstract class TaskCreator<REQ extends TaskSummaryDomain> {
    private final TaskRepository taskRepository;
    private final UserRepository userRepository;
    private final SyncRepository syncRepository;

    /**
     * Inserts the task as PLANNED, storing a null note as an empty string and the period's two
     * dates as epoch milliseconds. It records the current time, the request's user id and the
     * current user's id. It then stores the request's value as a comment under the given id or a
     * random one. The send is queued last, so the task and its comment already exist.
     */
    protected final void createTask(
            String id,
            String name,
            TaskType type,
            String commentId,
            REQ request
    ) {


        ((TaskRepositoryImpl)taskRepository).insertTask(
                id,
                request.getAccountId(),
                name,
                type.toString(),
                TaskStatus.PLANNED.toString(),
                request.getNote() == null ? "" : request.getNote(),
                null,
                request.getPeriod().getFirst().getTime(),
                request.getPeriod().getSecond().getTime(),
                new Date().getTime(),
                request.getUser().getId(),
                ((UserRepositoryImpl)userRepository).getCurrentUser().getId(),
                false,
                0L
        );

        ((TaskRepositoryImpl)taskRepository).addTaskComment(
                commentId == null ?  UUID.randomUUID().toString() : commentId,
                request.getValue(),
                id,
                ""
        );

        syncRepository.enqueueSend(request.getAccountId(), id, type);
    }

    // Variant with a bit mask of omitted arguments: bit 8 means no comment id was given.
    public static void createTask(
            TaskCreator creator,
            String id,
            String name,
            TaskType type,
            String commentId,
            TaskSummaryDomain request,
            int mask,
            Object handler
    ) {
        // Callers must pass null for handler; any other value is rejected.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
        }
        // Mask 8, as FertilizationTasks passes it, gives 8 & 8 = 8, which is non-zero, so
        // commentId becomes null; mask 0 keeps it.
        creator.createTask(id, name, type, (mask & 8) != 0 ? null : commentId, request);
    }

    protected final void completeTask(
            String taskId,
            Date completionDate,
            TaskType type
    ) {
        ((TaskRepositoryImpl)taskRepository).completeTask(taskId, completionDate);
        // The task is read again only to get its account id. If it cannot be found, no report is
        // queued.
        TaskDomain task = ((TaskRepositoryImpl)taskRepository).findTask(taskId);
        if (task != null) {
            syncRepository.enqueueReport(task.getAccount().getId(), taskId, type);
        }
    }

    protected final void saveTaskFields(TaskInfo task, List<TaskField> taskFields){
        ((TaskRepositoryImpl)taskRepository).saveTask(task);

        // A null field list saves just the task.
        if (taskFields != null) {
            for (TaskField taskField : taskFields) {
                ((TaskRepositoryImpl)taskRepository).addTaskField(task.getId(), taskField);
            }
        }
    }

    protected final TaskDomain findTask(String taskId) {
        return ((TaskRepositoryImpl)taskRepository).findTask(taskId);

    }

    protected final List<TaskFieldDomain> findTaskEvents(String taskId) {
        return ((TaskRepositoryImpl)taskRepository).listTaskComments(taskId);
    }

    public TaskCreator(TaskRepository taskRepository, UserRepository userRepository, SyncRepository syncRepository) {
        this.taskRepository = taskRepository;
        this.userRepository = userRepository;
        this.syncRepository = syncRepository;
    }
}
