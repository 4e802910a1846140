/*
 * The stateful AccountItem collects the view model's AuthState and side effects, and the stateless
 * AccountItem draws that state and sends each click back as an AccountAction. The view model's
 * effects decide what a click leads to. OpenLogin runs the caller's callback, and
 * ShowLogoutConfirmation opens a ConfirmationDialog whose confirm sends ConfirmLogoutClick through
 * the same handler.
 */
package flow.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import flow.designsystem.component.ConfirmationDialog
import flow.designsystem.component.ConfirmationDialogState
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.menu.MenuScreenHandler
import flow.models.auth.AuthState
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The signed-in user with a logout (asked first), or a login entry that runs [onLoginClick]; the
 * view model is the screen's own unless one is given.
 */
@Composable
fun AccountItem(modifier: Modifier = Modifier, model: AccountViewModel? = null, onLoginClick: () -> Unit) {
    val viewModel = model ?: hiltViewModel()
    val state by viewModel.collectAsState()
    // Remembered per view model, so the handler keeps its identity across recompositions and is
    // rebuilt only when a different view model is passed in.
    val onAction: (Any?) -> Any? = remember(viewModel) { MenuScreenHandler(viewModel, 2) }
    // Remembered without keys, so the dialog state survives recomposition and is never recreated
    // for a new view model.
    val confirmation = remember { ConfirmationDialogState() }
    viewModel.collectSideEffect { effect ->
        when (effect) {
            AccountSideEffect.OpenLogin -> onLoginClick()
            AccountSideEffect.ShowLogoutConfirmation ->
                confirmation.show(R.string.account_logout_confirmation, R.string.account_logout) {
                    // Sent through the same handler as the clicks, so the view model receives it
                    // like any other action.
                    onAction(AccountAction.ConfirmLogoutClick)
                }
        }
    }
    // The handler is typed (Any?) -> Any?, which satisfies the overload's (AccountAction) -> Any?
    // parameter.
    AccountItem(modifier, state, onAction)
    ConfirmationDialog(confirmation)
}

@Composable
fun AccountItem(modifier: Modifier = Modifier, state: AuthState, onAction: (AccountAction) -> Any?) {
    // Each branch only sends an action and changes nothing itself; the view model decides what
    // follows.
    when (state) {
        AuthState.Unauthorized -> Surface(modifier = modifier, onClick = { onAction(AccountAction.LoginClick) }) {
            Text(stringResource(R.string.account_login))
        }
        is AuthState.Authorized -> Column(modifier) {
            // The name is the one AuthServiceImpl stores, which comes from the server profile
            // rather than from the typed username.
            Text(state.name)
            TextButton(stringResource(R.string.account_logout)) { onAction(AccountAction.LogoutClick) }
        }
    }
}
