/*
 * Runs userRepository.sendUserOption on the IO dispatcher through BaseUseCase, wrapping the one
 * option in Params; success callbacks receive Unit.
 */
package app.usecase

import app.norroria.marker.UserRepository

/**
 * Отправляет указанную настройку через userRepository
 */
class SendUserOptionUseCase(private val userRepository: UserRepository) :
    BaseUseCase<Unit, SendUserOptionUseCase.Params>() {

    override suspend fun executeOnBackground(parameters: Params) {
        userRepository.sendUserOption(parameters.option)
    }

    data class Params(val option: app.domain.model.UserOptionDomainModel)
}
