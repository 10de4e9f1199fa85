package mobile.agro.app.core.domain.repository.task;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface QuestionRepository extends app.norroria.service.TaskRepository {
}
