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

/**
 * Each method takes a Continuation and returns Object, the shape Kotlin suspend functions have
 * when called from Java.
 */
public final class TaskRepositoryImpl implements InspectionResultRepository {

    @Override
    @Nullable
    public Object loadTasksByFieldId(long fieldId, @NotNull Continuation<? super List<InspectionPointResultDomain>> $completion) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @Nullable
    public Object loadTaskById(@NotNull String taskId, @NotNull Continuation<? super InspectionPointResultDomain> $completion) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    @Nullable
    public Object loadTasksByIds(@NotNull List<Long> fieldIds, @NotNull Continuation<? super List<InspectionPointResultDomain>> $completion) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public TaskRepositoryImpl(@NotNull TaskDao taskDao, @NotNull ModelMapper mapper) {
    }
}
