/*
 * Use case that takes no input (Unit) and returns the user that the user repository reports as
 * current.
 */
package app.usecase;

import app.domain.model.UserDomain;
import app.domain.repository.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAllUsersUseCase extends BaseUseCase<@NotNull UserDomain, @NotNull Unit> {

  public GetAllUsersUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(@NotNull Unit unit, @NotNull Continuation<? super UserDomain> continuation) {
    // The repository call takes no continuation, so its return value is handed straight back as
    // the result.
    return userRepository.getCurrentUser();
  }

  private final UserRepository userRepository;
}
