/*
 * Holds ConnectionsState in an Orbit container that, on creation, starts collecting the endpoint
 * status flow and replaces the list and selection on each emission. perform turns each action into
 * a use-case call, a side effect or an edit toggle. Endpoint changes reach the state only through
 * that flow.
 */
package flow.connection

import androidx.lifecycle.ViewModel
import flow.domain.usecase.AddEndpointUseCaseImpl
import flow.domain.usecase.ObserveEndpointsStatusUseCaseImpl
import flow.domain.usecase.RemoveEndpointUseCaseImpl
import flow.domain.usecase.SetEndpointUseCaseImpl
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ConnectionsViewModel(
    private val addEndpointUseCase: AddEndpointUseCaseImpl,
    private val removeEndpointUseCase: RemoveEndpointUseCaseImpl,
    private val setEndpointUseCase: SetEndpointUseCaseImpl,
    private val observeEndpointsStatusUseCase: ObserveEndpointsStatusUseCaseImpl,
) : ViewModel(), ContainerHost<ConnectionsState, ConnectionsSideEffect> {

    /**
     * Starts with no selection, no endpoints and editing off, so only the header and the add
     * button show until the first emission.
     */
    override val container = container<ConnectionsState, ConnectionsSideEffect>(ConnectionsState(null, emptyList(), false)) {
        intent {
            // The selection is the first endpoint marked selected, or null if none is, and each
            // emission replaces the whole list.
            observeEndpointsStatusUseCase().collect { endpoints ->
                reduce { state.copy(selected = endpoints.firstOrNull { it.selected }, connections = endpoints) }
            }
        }
    }

    fun perform(action: ConnectionsAction) {
        when (action) {
            is ConnectionsAction.SelectClick -> intent { setEndpointUseCase(action.endpoint) }
            is ConnectionsAction.AddEndpoint -> intent { addEndpointUseCase(action.host) }
            is ConnectionsAction.RemoveClick -> intent { removeEndpointUseCase(action.endpoint) }
            ConnectionsAction.AddClick -> intent { postSideEffect(ConnectionsSideEffect.ShowConnectionDialog) }
            // Reads the current state inside reduce, so two quick clicks end in the original mode.
            ConnectionsAction.EditClick -> intent { reduce { state.copy(edit = !state.edit) } }
        }
    }
}
