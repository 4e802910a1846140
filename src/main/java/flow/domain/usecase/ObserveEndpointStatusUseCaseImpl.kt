package flow.domain.usecase

import flow.data.api.service.ConnectionService
import flow.data.impl.repository.SettingsRepositoryImpl

class ObserveEndpointStatusUseCaseImpl(
    private val connectionService: ConnectionService,
    private val settingsRepository: SettingsRepositoryImpl,
)
