/*
 * Finds or creates the inspection for a task. Callers wrap the task id in TaskParams, a value
 * holder whose equality and hash follow the id. executeOnBackground asks the repository whether
 * the task already has inspections; if so it returns the existing data, and otherwise a newly
 * created inspection.
 */
package app.inspection.usecase;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseUseCase] implementation for Inspection exclusive use
 */

public final class TaskLookupUseCase extends BaseUseCase {
    /**
     * Holder for a single field; a null task id is rejected at construction.
     */
    public static final class TaskParams {
        private final String taskId;

        public TaskParams(@NotNull String taskId) {
            Intrinsics.checkNotNullParameter(taskId, "taskId");

            this.taskId = taskId;
        }

        @NotNull
        public String getTaskId() {
            return this.taskId;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sbStringBuilder = new StringBuilder("Params(taskId=");
            sbStringBuilder.append(this.taskId);
            sbStringBuilder.append(")");
            return sbStringBuilder.toString();
        }

        @Override
        public int hashCode() {
            String taskId = this.taskId;
            // The hash is the task id's own String hash, so equal ids give equal hashes, as equals
            // requires.
            return taskId != null ? taskId.hashCode() : 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof TaskParams)) {
                TaskParams taskParams = (TaskParams) obj;
                // Equal only to another TaskParams whose id matches by value.
                if (Intrinsics.areEqual((Object) this.taskId, (Object) taskParams.taskId)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final LaborCatalog inspectionRepository;

    public TaskLookupUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");
        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        // The argument must be a TaskParams and the catalog an InspectionRepositoryImpl, or the
        // cast throws ClassCastException.
        TaskParams params = (TaskParams) o1;
        // Checking and then acting are two separate repository calls, so both run under one lock
        // for all instances (each use case gets its own repository) to keep two calls for the
        // same task from each creating one.
        synchronized (TaskLookupUseCase.class) {
            // The lock is the class object, so lookups for different task ids also wait on each
            // other. When hasInspections is true the method returns getInspectionData, and when it
            // is false it returns createInspection, both for the same id.
            return ((InspectionRepositoryImpl) inspectionRepository).hasInspections(params.getTaskId())
                    ? ((InspectionRepositoryImpl) inspectionRepository).getInspectionData(params.getTaskId())
                    : ((InspectionRepositoryImpl) inspectionRepository).createInspection(params.getTaskId());
        }
    }
}
