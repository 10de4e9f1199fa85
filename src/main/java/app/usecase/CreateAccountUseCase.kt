/*
 * Creates an account from a short name, refusing an empty name without touching the repository.
 */
package app.usecase

import app.domain.model.CreateAccountResultDomainModel
import app.norroria.marker.AccountRepository

/**
 * Создаём аккаунт
 */
class CreateAccountUseCase(
    private val accountRepository: AccountRepository
) : BaseUseCase<CreateAccountResultDomainModel, CreateAccountUseCase.Params>() {
    override suspend fun executeOnBackground(param: Params): CreateAccountResultDomainModel {
        // The third flag is true only for an empty short name, so a blank name such as a single
        // space still passes.
        var result = CreateAccountResultDomainModel(
            false,
            false,
            param.shortName.isEmpty(),
            null
        )

        if (result.isShortNameRequired) {
            // This copy changes nothing, so the caller gets success false and a null account.
            return result.copy(false, false, result.isShortNameRequired, result.account)
        }

        val account = accountRepository.createAccount(param.shortName, param.isFirstAccount)
        return result.copy(true, false, result.isShortNameRequired, account)
    }

    data class Params(
        val shortName: String,
        val isFirstAccount: Boolean
    )
}
