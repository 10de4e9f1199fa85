package app.domain.repository;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface TaskStore extends app.norroria.service.TaskRepository {
}
