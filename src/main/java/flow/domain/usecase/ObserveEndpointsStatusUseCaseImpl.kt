package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository

class ObserveEndpointsStatusUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
    private val observeEndpointStatusUseCase: ObserveEndpointStatusUseCaseImpl,
)
