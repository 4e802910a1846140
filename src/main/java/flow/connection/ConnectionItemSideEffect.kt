/*
 * Maps connection side effects onto the shared popup host, showing the connection dialog for
 * ShowConnectionDialog and ignoring every other effect.
 */
package flow.connection

import flow.designsystem.component.PopupHostState
import flow.designsystem.component.PopupHostStateImpl

class ConnectionItemSideEffect(
    private val popupHostState: PopupHostState,
) {
    suspend operator fun invoke(effect: ConnectionsSideEffect) {
        // The cast needs the host to be a PopupHostStateImpl, or it throws ClassCastException.
        when (effect) {
            is ConnectionsSideEffect.ShowConnectionDialog ->
                (popupHostState as PopupHostStateImpl).apply {
                    visible = true
                    content = { ConnectionItemDialog() }
                }
            else -> Unit
        }
    }
}
