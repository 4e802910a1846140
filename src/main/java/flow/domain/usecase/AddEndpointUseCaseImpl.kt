/*
 * Adds an endpoint by host through the repository, running in the caller's coroutine context
 * without switching dispatchers.
 */
package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository

class AddEndpointUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
) {
    suspend operator fun invoke(host: String) {
        endpointsRepository.add(host)
    }
}
