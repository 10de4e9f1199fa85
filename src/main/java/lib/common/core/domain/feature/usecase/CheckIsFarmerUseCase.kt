package lib.common.core.domain.feature.usecase

import app.norroria.marker.AccountRepository
import app.norroria.marker.UserRepository

/** The farmer check under the name the creation picker uses; see app.usecase.CheckIsFarmerUseCase. */
class CheckIsFarmerUseCase(userRepository: UserRepository, accountRepository: AccountRepository) :
    app.usecase.CheckIsFarmerUseCase(userRepository, accountRepository)
