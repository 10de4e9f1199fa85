/*
 * Loads the list of users linked to an account id. Params wraps the id as a value object. The
 * background step passes that id, together with the coroutine continuation, to the task
 * repository's listTasks, and returns that call's result directly so the repository can suspend.
 */
package app.domain.task;

import app.agro.task.impl.TaskRepositoryImpl;
import app.domain.model.UserDomain;
import app.norroria.service.TaskFieldMarker;
import app.usecase.BaseUseCase;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTaskUseCase extends BaseUseCase<List<? extends UserDomain>, AccountTaskUseCase.Params> {
    private final TaskFieldMarker taskRepository;

    /**
     * Two Params are equal exactly when their account ids are equal, and a null id is allowed.
     */
    public static final class Params {
        private final String accountId;

        public Params(String accountId) {
            this.accountId = accountId;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && Intrinsics.areEqual(this.accountId, ((Params) obj).accountId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0, so two Params with null ids are equal and hash alike.
            String id = this.accountId;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Params(accountId=");
            b.append(this.accountId);
            b.append(")");
            return b.toString();
        }
    }

    public AccountTaskUseCase(TaskFieldMarker taskFieldMarker) {
        Intrinsics.checkNotNullParameter(taskFieldMarker, "taskRepository");
        this.taskRepository = taskFieldMarker;
    }

    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(Params params, Continuation<? super List<? extends UserDomain>> continuation) {
        // The injected TaskFieldMarker must be a TaskRepositoryImpl, because any other
        // implementation fails this cast with ClassCastException.
        return ((TaskRepositoryImpl) this.taskRepository).listTasks(params.getAccountId(), continuation);
    }
}
