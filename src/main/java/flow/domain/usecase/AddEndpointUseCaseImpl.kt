package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository

class AddEndpointUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
)
