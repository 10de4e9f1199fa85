/*
 * Stores the chosen administrator and region filters by passing both lists to the repository.
 */
package app.usecase

import app.norroria.marker.AccountRepository

/**
 * Соохранение фильтра
 */
class SaveAccountFilterUseCase(
    private val accountRepository: AccountRepository
) : BaseUseCase<Unit, SaveAccountFilterUseCase.Params>() {

    override suspend fun executeOnBackground(param: Params) {
        accountRepository.saveFilters(param.administrators, param.regions)
    }

    /**
     * Empty lists are passed on unchanged.
     */
    data class Params(
        val administrators: List<String>,
        val regions: List<Int>
    )
}
