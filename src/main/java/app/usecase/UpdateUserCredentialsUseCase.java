/*
 * Use case that asks the user repository to repeat a phone confirmation and returns the resulting
 * PhoneConfirmationResultDomainModel. It takes a numeric caller id, a service id and a secret key
 * from Params and forwards them in that order with the continuation, so the repository call may
 * suspend.
 */
package app.usecase;

import app.domain.model.PhoneConfirmationResultDomainModel;
import app.domain.repository.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateUserCredentialsUseCase extends BaseUseCase<@NotNull PhoneConfirmationResultDomainModel, UpdateUserCredentialsUseCase.Params> {

  public UpdateUserCredentialsUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super PhoneConfirmationResultDomainModel> continuation) {
    // Argument order must match repeatConfirmPhone: caller id, then service id, then secret key.
    // Swapping the two strings would still compile.
    return userRepository.repeatConfirmPhone(params.getUCallerId(), params.getServiceId(), params.getSecretKey(), continuation);
  }

  /**
   * Holds the inputs immutably. uCallerId is a primitive long, so it cannot be null, while the two
   * strings are marked non-null.
   */
  public static final class Params {
    private final long uCallerId;
    @NotNull
    private final String serviceId;
    @NotNull
    private final String secretKey;

    public Params(long uCallerId, String serviceId, String secretKey) {
      this.uCallerId = uCallerId;
      this.serviceId = serviceId;
      this.secretKey = secretKey;
    }

    public long getUCallerId() {
      return uCallerId;
    }

    public String getServiceId() {
      return serviceId;
    }

    public String getSecretKey() {
      return secretKey;
    }
  }

  private final UserRepository userRepository;
}
