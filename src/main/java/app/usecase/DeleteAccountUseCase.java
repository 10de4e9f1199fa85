/*
 * Background use case that ignores its parameters. It returns whatever the account repository's
 * getAccountSettings call returns for the caller's continuation.
 */
package app.usecase;

import app.data.repo.AccountRepositoryImpl;
import app.norroria.marker.AccountRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class DeleteAccountUseCase extends BaseUseCase {

    private final AccountRepository accountRepository;

    public DeleteAccountUseCase(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // The repository must be an AccountRepositoryImpl at runtime or the cast throws
        // ClassCastException. The continuation goes straight through, so the result is that call's
        // own.
        return ((AccountRepositoryImpl) accountRepository).getAccountSettings(continuation);
    }
}
