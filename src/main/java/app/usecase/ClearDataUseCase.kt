/*
 * Wipes local data through the repository, then reports success.
 */
package app.usecase

import app.domain.model.ClearDataResultDomainModel
import app.norroria.marker.ClearDataRepository

class ClearDataUseCase(
    private val clearDataRepository: ClearDataRepository
) : BaseUseCase<ClearDataResultDomainModel, Unit>() {

    override suspend fun executeOnBackground(param: Unit): ClearDataResultDomainModel {
        clearDataRepository.clearLocalData()
        // Both flags are always true; if clearLocalData throws, the exception propagates instead
        // of a false result.
        return ClearDataResultDomainModel(
            true,
            true
        )
    }

    suspend fun clearData(): ClearDataResultDomainModel = executeOnBackground(Unit)
}
