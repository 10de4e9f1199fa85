package mobile.agro.app.core.domain.repository;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface TaskRepository extends app.norroria.service.TaskRepository {
}
