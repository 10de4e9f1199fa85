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
        val saved = fieldRepository.saveField(
            data = param.copy(
                sowing =
                    if (param.sowing?.culture != null) param.sowing
                    else null
            )
        )
        // Sends the id returned by saveField, not the id in param, and only after the save has
        // returned.
        syncRepository.sendField(saved.id)
        return saved
    }
}
