package app.agro.mobile.core.domain.repository;

/** Another name for TaskRepository (app.norroria.service.TaskRepository). */
public interface TaskReportRepository extends app.norroria.service.TaskRepository {
}
