/*
 * Saves a chosen endpoint to settings; because the class implements a suspend function type,
 * callers can pass it around or call it like a plain function.
 */
package flow.domain.usecase

import flow.data.impl.repository.SettingsRepositoryImpl
import flow.models.settings.Endpoint

public class SetEndpointUseCaseImpl(
    private val settingsRepository: SettingsRepositoryImpl
) : suspend (Endpoint) -> Unit {

    override suspend operator fun invoke(endpoint: Endpoint) {
        settingsRepository.setEndpoint(endpoint)
    }
}
