package common.mobile.app.domain.core.usecase;

import app.norroria.marker.AccountRepository;

/** The use case that reads the account administrators (users) the account list can be filtered by; the body is SignOutUseCase. */
public final class GetAccountAdministratorsUseCase extends app.usecase.SignOutUseCase {
    public GetAccountAdministratorsUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }
}
