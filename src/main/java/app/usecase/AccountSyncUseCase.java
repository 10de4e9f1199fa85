/*
 * Use case that ignores its input and returns the repository's getAccountCount result, with the
 * repository cast to AccountRepositoryImpl and the caller's continuation passed on.
 */
package app.usecase;

import app.data.repo.AccountRepositoryImpl;
import app.norroria.marker.TaskMarkerA;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSyncUseCase extends BaseUseCase {

  private final TaskMarkerA repository;

  public AccountSyncUseCase(TaskMarkerA accountRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(accountRepository, "accountRepository");
    this.repository = accountRepository;
  }

  /**
   * The first argument is never read, so callers may pass any placeholder value.
   */
  @Override
  public Object executeOnBackground(Object unit, Continuation continuation) {
    return ((AccountRepositoryImpl) repository).getAccountCount(continuation);
  }
}
