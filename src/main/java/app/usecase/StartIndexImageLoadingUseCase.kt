/*
 * Asks syncRepository to load one index image for an account on the IO dispatcher through
 * BaseUseCase; callbacks receive Unit on success.
 */
package app.usecase

import app.norroria.marker.SyncRepository

class StartIndexImageLoadingUseCase(private val syncRepository: SyncRepository) :
    BaseUseCase<Unit, StartIndexImageLoadingUseCase.Params>() {

    override suspend fun executeOnBackground(parameters: StartIndexImageLoadingUseCase.Params) {
        syncRepository.loadIndexImage(parameters.accountId, parameters.indexImageId)
    }

    data class Params(val accountId: String, val indexImageId: Long)
}
