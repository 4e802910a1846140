/*
 * Turns the stored endpoint list into a live list of each endpoint's state.
 */
package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository
import flow.domain.model.endpoint.EndpointState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class ObserveEndpointsStatusUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
    private val observeEndpointStatusUseCase: ObserveEndpointStatusUseCaseImpl,
) {
    /**
     * flatMapLatest drops the old combination whenever the list changes. An empty list gives
     * combine no flows, so nothing is emitted for it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<EndpointState>> = endpointsRepository.observeAll().flatMapLatest { endpoints ->
        combine(endpoints.map { observeEndpointStatusUseCase(it) }) { it.toList() }
    }
}
