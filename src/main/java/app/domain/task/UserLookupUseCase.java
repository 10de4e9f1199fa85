/*
 * Looks up the list of users that matches a string request.
 */
package app.domain.task;

import app.data.repo.UserRepositoryImpl;
import app.domain.model.UserDomain;
import app.norroria.marker.UserRepository;
import app.usecase.BaseUseCase;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserLookupUseCase extends BaseUseCase<List<? extends UserDomain>, String> {
    private final UserRepository userRepository;

    public UserLookupUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(String request, Continuation<? super List<? extends UserDomain>> continuation) {
        // The injected UserRepository must be a UserRepositoryImpl, or the cast throws
        // ClassCastException. The continuation is not passed to getUsers, so this call does not
        // suspend.
        return ((UserRepositoryImpl) this.userRepository).getUsers(request);
    }
}
