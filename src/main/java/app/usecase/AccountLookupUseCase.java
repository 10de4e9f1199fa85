/*
 * Use case that looks up one account by a String id, delegating to the repository's getAccount
 * once it is cast to AccountRepositoryImpl.
 */
package app.usecase;

import app.data.repo.AccountRepositoryImpl;
import app.norroria.marker.TaskMarkerA;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class AccountLookupUseCase extends BaseUseCase {

  private final TaskMarkerA repository;

  public AccountLookupUseCase(TaskMarkerA accountRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(accountRepository, "accountRepository");
    this.repository = accountRepository;
  }

  /**
   * The id must be a String or the cast throws ClassCastException; the continuation is not handed
   * on to getAccount.
   */
  @Override
  public Object executeOnBackground(Object id, Continuation continuation) {
    String str = (String) id;
    return ((AccountRepositoryImpl) repository).getAccount(str);
  }
}
