package flow.domain.usecase

import flow.data.api.repository.EndpointsRepository
import flow.data.impl.repository.SettingsRepositoryImpl

class RemoveEndpointUseCaseImpl(
    private val endpointsRepository: EndpointsRepository,
    private val settingsRepository: SettingsRepositoryImpl,
)
