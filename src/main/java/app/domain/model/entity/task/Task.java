/*
 * Describes one task: who wrote it, which fields it covers, its status and type, culture, planned
 * dates, creation time and executor, all set once and returned as stored.
 */
package app.domain.model.entity.task;

import java.util.Date;
import java.util.List;
import app.task.TaskStatus;
import app.task.TaskType;
import app.domain.model.entity.Account;
import app.domain.model.entity.DictionaryItem;
import app.domain.model.entity.Employee;
import app.domain.model.entity.field.Field;

/** A task as MapperKt reads it. */
public final class Task {
    private final String id;
    private final Account author;
    /**
     * The list passed in is kept, not copied, so it may cover zero, one or many fields and
     * reflects later changes to that list.
     */
    private final List<Field> fields;
    private final String name;
    private final TaskStatus status;
    private final TaskType type;
    private final String description;
    private final DictionaryItem culture;
    /**
     * startDate, endDate and createdAt are mutable Date objects shared by reference with whoever
     * built or reads the task; no order between start and end is checked.
     */
    private final Date startDate;
    private final Date endDate;
    private final Date createdAt;
    private final Employee executor;

    /**
     * No argument is checked here, so null for any reference, including id, is accepted and
     * surfaces only when a getter's caller uses it.
     */
    public Task(String id, Account author, List<Field> fields, String name, TaskStatus status, TaskType type, String description, DictionaryItem culture, Date startDate, Date endDate, Date createdAt, Employee executor) {
        this.id = id;
        this.author = author;
        this.fields = fields;
        this.name = name;
        this.status = status;
        this.type = type;
        this.description = description;
        this.culture = culture;
        this.startDate = startDate;
        this.endDate = endDate;
        this.createdAt = createdAt;
        this.executor = executor;
    }

    public String getId() {
        return id;
    }

    public Account getAuthor() {
        return author;
    }

    public List<Field> getFields() {
        return fields;
    }

    public String getName() {
        return name;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public TaskType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public DictionaryItem getCulture() {
        return culture;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Employee getExecutor() {
        return executor;
    }
}
