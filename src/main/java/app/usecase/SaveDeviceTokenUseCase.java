/*
 * Use case that hands a device id and token to the user repository for syncing and reports
 * completion with Unit.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveDeviceTokenUseCase extends BaseUseCase<@NotNull Unit, SaveDeviceTokenUseCase.Params> {

  public SaveDeviceTokenUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super Unit> continuation) {
    // scheduleDeviceSync takes no continuation, so this method goes on as soon as that call
    // returns. When the sync itself runs is up to the repository.
    userRepository.scheduleDeviceSync(params.getDeviceId(), params.getToken());
    // Unit is returned right after the hand-off, so a caller learns only that the request was
    // passed on, not any outcome of the sync.
    return Unit.INSTANCE;
  }

  /**
   * Pairs the device id with its token; both fields are fixed after construction.
   */
  public static final class Params {
    @NotNull
    private final String deviceId;

    @NotNull
    private final String token;

    public Params(String deviceId, String token) {
      this.deviceId = deviceId;
      this.token = token;
    }

    public String getDeviceId() {
      return deviceId;
    }

    public String getToken() {
      return token;
    }
  }

  private final UserRepository userRepository;
}
