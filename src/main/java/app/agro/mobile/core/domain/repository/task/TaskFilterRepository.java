package app.agro.mobile.core.domain.repository.task;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface TaskFilterRepository extends app.norroria.service.TaskRepository {
}
