package agro.core.common.base.domain.usecase

import app.norroria.marker.AccountRepository
import app.norroria.marker.UserRepository

/** The farmer check under the name the main component uses; see app.usecase.CheckIsFarmerUseCase. */
class CheckIsFarmerUseCase(userRepository: UserRepository, accountRepository: AccountRepository) :
    app.usecase.CheckIsFarmerUseCase(userRepository, accountRepository)
