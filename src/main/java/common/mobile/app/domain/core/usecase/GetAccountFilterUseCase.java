package common.mobile.app.domain.core.usecase;

import app.norroria.marker.AccountRepository;

/** The use case that reads the saved account filter; the body is DeleteAccountUseCase. */
public final class GetAccountFilterUseCase extends app.usecase.DeleteAccountUseCase {
    public GetAccountFilterUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }
}
