package common.mobile.app.domain.core.usecase;

import app.norroria.marker.AccountRepository;

/** The use case that reads the regions of the accounts, for the account filter; the body is RestoreAccountUseCase. */
public final class GetAccountRegionsUseCase extends app.usecase.RestoreAccountUseCase {
    public GetAccountRegionsUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }
}
