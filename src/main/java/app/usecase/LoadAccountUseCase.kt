/*
 * Loads the latest account, but only for users that the user repository reports as farmers.
 */
package app.usecase

import app.domain.model.FarmerResultDomainModel
import app.norroria.marker.AccountRepository
import app.norroria.marker.UserRepository

open class LoadAccountUseCase(
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository
) : BaseUseCase<FarmerResultDomainModel, Unit>() {

    override suspend fun executeOnBackground(param: Unit): FarmerResultDomainModel {
        // Non-farmers get a false flag and a null account, and the account repository is never
        // queried.
        if (!userRepository.isFarmer()) {
            return FarmerResultDomainModel(
                false,
                null
            )
        }

        val account = accountRepository.getLatestAccount()
        return FarmerResultDomainModel(
            true,
            account
        )
    }
}
