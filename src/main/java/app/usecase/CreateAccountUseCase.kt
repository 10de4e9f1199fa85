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
        var result = CreateAccountResultDomainModel(
            success = false,
            completed = false,
            shortNameRequired = param.shortName.isEmpty(),
            account = null
        )

        // Only an empty short name is rejected; a whitespace-only name passes isEmpty and goes to
        // createAccount.
        if (result.shortNameRequired) {
            // In this case no account is created; completed stays false on both paths.
            return result.copy(success = false)
        }

        val account = accountRepository.createAccount(param.shortName, param.isFirstAccount)
        return result.copy(success = true, account = account)
    }

    data class Params(
        val shortName: String,
        val isFirstAccount: Boolean
    )
}
