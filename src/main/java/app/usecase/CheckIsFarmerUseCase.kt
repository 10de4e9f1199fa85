package app.usecase

import app.domain.model.FarmerResultDomainModel
import app.norroria.marker.AccountRepository
import app.norroria.marker.UserRepository

/**
 * The farmer check: whether the user is a farmer, and a farmer's account (null when the farmer has
 * none yet, so the screen sends them to create one). The body is LoadAccountUseCase's.
 */
open class CheckIsFarmerUseCase(
    userRepository: UserRepository,
    accountRepository: AccountRepository
) : LoadAccountUseCase(userRepository, accountRepository) {

    suspend fun loadAccount(): FarmerResultDomainModel = executeOnBackground(Unit)
}
