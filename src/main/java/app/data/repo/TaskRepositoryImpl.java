/*
 * Answers inspection-result queries by field id, by task id, or by a list of field ids. Each call
 * builds a new InspectionResultReader over the task DAO and mapper and returns its result.
 */
package app.data.repo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.data.mapper2.ModelMapper;
import app.domain.model.field.InspectionPointResultDomain;
import app.domain.repository.InspectionResultRepository;
import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class TaskRepositoryImpl implements InspectionResultRepository {

    /**
     * These methods have the shape of Kotlin suspend functions but never suspend. The continuation
     * is ignored and the result is returned directly, which Kotlin treats as a call that has
     * already completed.
     */
    @Override
    @Nullable
    public Object loadTasksByFieldId(long fieldId, @NotNull Continuation<? super List<InspectionPointResultDomain>> $completion) {
        return new InspectionResultReader(taskDao, mapper).byField(fieldId);
    }

    @Override
    @Nullable
    public Object loadTaskById(@NotNull String taskId, @NotNull Continuation<? super InspectionPointResultDomain> $completion) {
        return new InspectionResultReader(taskDao, mapper).byPoint(taskId);
    }

    @Override
    @Nullable
    public Object loadTasksByIds(@NotNull List<Long> fieldIds, @NotNull Continuation<? super List<InspectionPointResultDomain>> $completion) {
        return new InspectionResultReader(taskDao, mapper).byFields(fieldIds);
    }

    private final TaskDao taskDao;
    private final ModelMapper mapper;

    public TaskRepositoryImpl(@NotNull TaskDao taskDao, @NotNull ModelMapper mapper) {
        this.taskDao = taskDao;
        this.mapper = mapper;
    }
}
