/*
 * Use case that checks an email address through the user repository and returns the Boolean answer
 * from checkEmail, suspending if the repository does.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetUserByEmailUseCase extends BaseUseCase<@NotNull Boolean, GetUserByEmailUseCase.Params> {

  public GetUserByEmailUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super Boolean> continuation) {
    // params must not be null; its email is read with no check, so a null Params throws here.
    return userRepository.checkEmail(params.getEmail(), continuation);
  }

  /**
   * Immutable wrapper for the single email input, set once at construction.
   */
  public static final class Params {
    @NotNull
    private final String email;

    public Params(String email) {
      this.email = email;
    }

    public String getEmail() {
      return email;
    }
  }

  private final UserRepository userRepository;
}
