/*
 * Deletes a stored endpoint and keeps the settings from selecting one that is gone.
 */
package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository
import flow.data.impl.repository.SettingsRepositoryImpl
import flow.models.settings.Endpoint

class RemoveEndpointUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
    private val settingsRepository: SettingsRepositoryImpl,
) {
    /** Removing the selected endpoint selects the default one, Proxy, again. */
    suspend operator fun invoke(endpoint: Endpoint) {
        endpointsRepository.remove(endpoint)
        // Checked after removal, using equals; removing an endpoint that isn't selected leaves the
        // settings as they are.
        if (settingsRepository.getSettings().endpoint == endpoint) {
            settingsRepository.setEndpoint(Endpoint.Proxy)
        }
    }
}
