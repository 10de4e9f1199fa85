/*
 * Holds a task's display values, fixed at construction and exposed through no getters. The author
 * is an AccountPresentation, the executor an EmployeePresentation and the culture a dictionary
 * item. The field list and the three Date values are stored as the passed objects, so later
 * changes to them show through.
 */
package app.attrs.model.task;

import java.util.Date;
import java.util.List;
import app.task.TaskStatus;
import app.task.TaskType;
import app.attrs.model.AccountPresentation;
import app.attrs.model.DictionaryItemPresentation;
import app.attrs.model.EmployeePresentation;
import app.attrs.model.field.FieldPresentation;

/** A task for display, as MapperKt builds it. */
public final class TaskPresentation {
    private final String id;
    private final AccountPresentation author;
    private final List<FieldPresentation> fields;
    private final String name;
    private final TaskType type;
    private final TaskStatus status;
    private final String description;
    private final DictionaryItemPresentation culture;
    private final Date startDate;
    private final Date endDate;
    private final Date createdAt;
    private final EmployeePresentation executor;

    /**
     * Unlike the other presentation classes, this one has no masked constructor, so every argument
     * must be passed.
     */
    public TaskPresentation(String id, AccountPresentation author, List<FieldPresentation> fields, String name, TaskType type, TaskStatus status, String description, DictionaryItemPresentation culture, Date startDate, Date endDate, Date createdAt, EmployeePresentation executor) {
        this.id = id;
        this.author = author;
        this.fields = fields;
        this.name = name;
        this.type = type;
        this.status = status;
        this.description = description;
        this.culture = culture;
        this.startDate = startDate;
        this.endDate = endDate;
        this.createdAt = createdAt;
        this.executor = executor;
    }
}
