/*
 * Stateful wrappers collect ConnectionsState from a ConnectionsViewModel and pass it, with a
 * MenuScreenHandler, to stateless composables that only send ConnectionsAction values. The list
 * shows the selected-connection row as its header, then one row per endpoint, then an add button.
 * Side effects go to a ConnectionItemSideEffect built on the popup host state.
 * ConnectionItemDialog sends the typed host as AddEndpoint and hides that same popup host.
 */
package flow.connection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import flow.designsystem.component.PopupHostState
import flow.designsystem.component.PopupHostStateKt
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.domain.model.endpoint.EndpointState
import flow.domain.model.endpoint.EndpointStatus
import flow.menu.MenuScreenHandler
import flow.models.settings.Endpoint
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The selected connection as one row; a click switches editing the list on or off. */
@Composable
fun ConnectionItem(viewModel: ConnectionsViewModel) {
    val state by viewModel.collectAsState()
    // The handler is remembered per view model, so a different view model gets a new one.
    ConnectionItem(state, remember(viewModel) { MenuScreenHandler(viewModel, 3) })
}

@Composable
fun ConnectionItem(state: ConnectionsState, onAction: (ConnectionsAction) -> Any?) {
    // The whole row sends EditClick, which the view model handles by flipping state.edit, so the
    // same row turns editing both on and off.
    Surface(onClick = { onAction(ConnectionsAction.EditClick) }) {
        Row {
            Text(stringResource(R.string.connections_title))
            // selected is null before the endpoints flow first emits and whenever no endpoint is
            // marked selected; the row then shows only the title.
            state.selected?.let { selected ->
                Text(label(selected.endpoint))
                ConnectionStatusIcon(selected.status)
            }
        }
    }
}

/** Every endpoint with its status (a click selects it; while editing, each can be removed), and adding one. */
@Composable
fun ConnectionsList(viewModel: ConnectionsViewModel) {
    val state by viewModel.collectAsState()
    // The same popup host that ConnectionItemDialog hides when it closes.
    val popupHostState = currentComposer.consume(PopupHostStateKt.LocalPopupHostState) as PopupHostState
    // A new ConnectionItemSideEffect is built around the popup host for each effect, and the
    // effect is passed to it.
    viewModel.collectSideEffect { ConnectionItemSideEffect(popupHostState)(it) }
    ConnectionsList(state, remember(viewModel) { MenuScreenHandler(viewModel, 4) })
}

@Composable
fun ConnectionsList(state: ConnectionsState, onAction: (ConnectionsAction) -> Any?) {
    Column {
        // The selected row heads the list, so a click on it toggles edit mode from here as well.
        ConnectionItem(state, onAction)
        // key(endpoint) ties each row's composition to its endpoint, so when endpoints are removed
        // or reordered the rows move instead of taking on another endpoint's state.
        state.connections.forEach { connection -> key(connection.endpoint) {
            // The click only asks SetEndpointUseCaseImpl to select the endpoint. The selected mark
            // arrives later through the endpoints flow.
            Surface(onClick = { onAction(ConnectionsAction.SelectClick(connection.endpoint)) }) {
                Row {
                    Text(label(connection.endpoint))
                    ConnectionStatusIcon(connection.status)
                    if (connection.selected) Text(stringResource(R.string.connections_selected))
                }
            }
            // While editing, a remove button is shown for every endpoint, the built-in ones
            // included.
            if (state.edit) {
                TextButton(stringResource(R.string.connections_remove)) { onAction(ConnectionsAction.RemoveClick(connection.endpoint)) }
            }
        } }
        AddConnectionItem(state, onAction)
    }
}

@Composable
fun AddConnectionItem(state: ConnectionsState, onAction: (ConnectionsAction) -> Any?) {
    // Sends only AddClick. The view model answers with ShowConnectionDialog, and the dialog is
    // opened by whatever handles that effect.
    TextButton(stringResource(R.string.connections_add)) { onAction(ConnectionsAction.AddClick) }
}

/** The dialog that adds a mirror by its host. */
@Composable
fun ConnectionItemDialog() {
    // Gets the view model through hiltViewModel instead of taking it as a parameter, as the list
    // composables do.
    val viewModel: ConnectionsViewModel = hiltViewModel()
    val popupHostState = currentComposer.consume(PopupHostStateKt.LocalPopupHostState) as PopupHostState
    // The typed host lives only in this composition and starts empty each time the dialog is
    // composed anew.
    var host by remember { mutableStateOf("") }
    Column {
        Text(stringResource(R.string.connections_add_title))
        BasicTextField(host, { host = it }) { field ->
            Text(stringResource(R.string.connections_host))
            field()
        }
        TextButton(stringResource(R.string.connections_add)) {
            // Blank input sends nothing. Other input is trimmed first, so "  abc  " is sent as
            // "abc".
            if (host.isNotBlank()) viewModel.perform(ConnectionsAction.AddEndpoint(host.trim()))
            // The popup closes whether or not a host was sent.
            popupHostState.visible = false
        }
        TextButton(stringResource(R.string.designsystem_action_cancel)) { popupHostState.visible = false }
    }
}

/** Whether the endpoint answers, as a described mark. */
@Composable
fun ConnectionStatusIcon(status: EndpointStatus) {
    // Every status other than ONLINE is described as offline.
    val description = stringResource(if (status == EndpointStatus.ONLINE) R.string.connections_online else R.string.connections_offline)
    // The box has no content, so the status reaches the user only through the description given to
    // semantics.
    Box(Modifier.semantics(description)) {}
}

/**
 * Built-in endpoints get localized names, and a mirror is shown by its host as stored.
 */
@Composable
private fun label(endpoint: Endpoint): String = when (endpoint) {
    Endpoint.Proxy -> stringResource(R.string.connections_proxy)
    Endpoint.Rutracker -> stringResource(R.string.connections_main)
    is Endpoint.Mirror -> endpoint.host
}
