package shared.app.core.domain.main.usecase;

import app.norroria.marker.TaskMarkerA;

/** The use case that reads the accounts list; the body is AccountDeleteUseCase. */
public final class GetAccountsUseCase extends app.usecase.AccountDeleteUseCase {
    public GetAccountsUseCase(TaskMarkerA accountRepository) {
        super(accountRepository);
    }
}
