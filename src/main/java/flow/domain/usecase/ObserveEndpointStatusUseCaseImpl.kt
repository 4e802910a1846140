/*
 * Builds a live state for one endpoint from the connection's online flag and the current settings.
 */
package flow.domain.usecase

import flow.data.api.service.ConnectionService
import flow.data.impl.repository.SettingsRepositoryImpl
import flow.domain.model.endpoint.EndpointState
import flow.domain.model.endpoint.EndpointStatus
import flow.models.settings.Endpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveEndpointStatusUseCaseImpl(
    private val connectionService: ConnectionService,
    private val settingsRepository: SettingsRepositoryImpl,
) {
    /**
     * combine waits until both flows have emitted, then emits on every change of either. The
     * status follows one shared online flag, so every endpoint gets the same status, while
     * selected compares endpoints with equals.
     */
    operator fun invoke(endpoint: Endpoint): Flow<EndpointState> =
        combine(connectionService.observeOnline(), settingsRepository.observeSettings()) { online, settings ->
            EndpointState(
                endpoint = endpoint,
                selected = settings.endpoint == endpoint,
                status = if (online) EndpointStatus.ONLINE else EndpointStatus.OFFLINE,
            )
        }
}
