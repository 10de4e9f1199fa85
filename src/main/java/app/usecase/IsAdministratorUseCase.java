/*
 * Decides whether an account holds the administrator role. It loads the account's roles from the
 * user repository and searches them for one whose code equals the text administrator, returning
 * true if one is found.
 */
package app.usecase;

import app.domain.model.UserRoleDomainModel;
import app.domain.repository.UserRepository;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsAdministratorUseCase extends BaseUseCase<@NotNull Boolean, IsAdministratorUseCase.Params> {

  public IsAdministratorUseCase(@NotNull UserRepository userRepository) {
    super();
    this.userRepository = userRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super Boolean> continuation) {
    final List<UserRoleDomainModel> roles = userRepository.getAccountRoles(params.getAccountId());
    UserRoleDomainModel administrator = null;
    // Stops at the first match. For roles viewer, administrator, the loop ends on the second and
    // the result is true; an empty role list gives false.
    for (UserRoleDomainModel role : roles) {
      // areEqual tolerates a null code, which simply counts as no match.
      if (Intrinsics.areEqual(role.getCode(), "administrator")) {
        administrator = role;
        break;
      }
    }
    return (administrator != null);
  }

  public static final class Params {
    private String accountId;

    public Params(String accountId) {
      this.accountId = accountId;
    }

    public String getAccountId() {
      return accountId;
    }
  }

  private final UserRepository userRepository;
}
