/*
 * Use case that registers a user from a UserRegistrationDomainModel through the user repository
 * and returns the repository's registration result. It passes the continuation so the call can
 * suspend.
 */
package app.usecase;

import app.domain.model.UserRegistrationDomainModel;
import app.domain.model.UserRegistrationResultDomainModel;
import app.domain.repository.UserRepository;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetUserUseCase extends BaseUseCase<@NotNull UserRegistrationResultDomainModel, SetUserUseCase.Params> {

  public SetUserUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super UserRegistrationResultDomainModel> continuation) {
    // The registration model is passed on unchanged. Any validation or error handling lies with
    // registerUser, whose result, or suspension marker, is returned as is.
    return userRepository.registerUser(params.getUser(), continuation);
  }

  /**
   * Wraps the one registration model to be submitted.
   */
  public static final class Params {
    @NotNull
    private final UserRegistrationDomainModel user;

    public Params(UserRegistrationDomainModel user) {
      this.user = user;
    }

    public UserRegistrationDomainModel getUser() {
      return user;
    }
  }

  private final UserRepository userRepository;
}
