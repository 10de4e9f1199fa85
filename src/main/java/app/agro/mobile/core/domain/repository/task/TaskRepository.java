package app.agro.mobile.core.domain.repository.task;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface TaskRepository extends app.norroria.service.TaskRepository, app.domain.repository.task.TaskRepository, app.norroria.service.TaskFieldMarker {
}
