package flow.connection

import androidx.lifecycle.ViewModel
import flow.domain.usecase.AddEndpointUseCaseImpl
import flow.domain.usecase.ObserveEndpointsStatusUseCaseImpl
import flow.domain.usecase.RemoveEndpointUseCaseImpl
import flow.domain.usecase.SetEndpointUseCaseImpl

class ConnectionsViewModel(
    private val addEndpointUseCase: AddEndpointUseCaseImpl,
    private val removeEndpointUseCase: RemoveEndpointUseCaseImpl,
    private val setEndpointUseCase: SetEndpointUseCaseImpl,
    private val observeEndpointsStatusUseCase: ObserveEndpointsStatusUseCaseImpl,
) : ViewModel()
