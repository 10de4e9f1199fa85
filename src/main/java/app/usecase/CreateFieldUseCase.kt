/*
 * Saves a field model, then sends it to sync and returns what the repository saved.
 */
package app.usecase

import app.field.domain.FieldDomain
import app.norroria.marker.FieldRepository
import app.norroria.marker.SyncRepository

class CreateFieldUseCase(
    private val fieldRepository: FieldRepository,
    private val syncRepository: SyncRepository
) : BaseUseCase<FieldDomain, FieldDomain>() {

    override suspend fun executeOnBackground(param: FieldDomain): FieldDomain {
        // a sowing without a culture is not saved
        val saved = fieldRepository.saveFieldModel(
            FieldDomain.`copy$default`(param, 0L, null, 0.0, null, null,
                    if (param.sowing?.culture != null) param.sowing
                    else null,
                null, null, null, null, null, false, null, 8159)
        )
        // Sync uses the id of the model the repository returned, so it runs only after the save
        // finishes, and a throwing save skips it.
        syncRepository.sendField(saved.id)
        return saved
    }
}
