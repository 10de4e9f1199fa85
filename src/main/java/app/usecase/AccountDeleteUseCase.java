/*
 * Use case that ignores its input and answers by asking the injected repository, treated as
 * AccountRepositoryImpl, for getAccounts with the caller's continuation.
 */
package app.usecase;

import app.data.repo.AccountRepositoryImpl;
import app.norroria.marker.TaskMarkerA;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class AccountDeleteUseCase extends BaseUseCase {

  /**
   * Held under the TaskMarkerA type but cast to AccountRepositoryImpl when used.
   */
  private final TaskMarkerA repository;

  public AccountDeleteUseCase(TaskMarkerA accountRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(accountRepository, "accountRepository");
    this.repository = accountRepository;
  }

  /**
   * The first argument is ignored, so any value, including null, works.
   */
  @Override
  public Object executeOnBackground(Object unit, Continuation continuation) {
    return ((AccountRepositoryImpl) repository).getAccounts(continuation);
  }
}
