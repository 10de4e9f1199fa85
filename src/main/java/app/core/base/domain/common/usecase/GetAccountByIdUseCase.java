package app.core.base.domain.common.usecase;

import app.norroria.marker.TaskMarkerA;

/** The use case that reads one account by its id; the body is AccountLookupUseCase. */
public final class GetAccountByIdUseCase extends app.usecase.AccountLookupUseCase {
    public GetAccountByIdUseCase(TaskMarkerA accountRepository) {
        super(accountRepository);
    }
}
