/*
 * Draws the login form from the view model's state and wraps each edit and click in a LoginAction
 * for onAction. The state decides each field's text and error line, whether the captcha block
 * shows and whether submitting is possible. Side effects either leave the screen through back or
 * show a snackbar. LoginField is the one renderer used for user name, password and captcha.
 */
package flow.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.designsystem.component.showSnackbar
import flow.menu.MenuScreenHandler
import flow.menu.`MenuScreenKt$menuItem$1`
import flow.navigation.model.NavigationGraphBuilderImpl
import flow.topic.RemoteImage
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** Adds the login screen under this graph; [back] leaves it, also after a login. */
fun NavigationGraphBuilderImpl.addLogin(back: () -> Unit) = addDestination(
    buildRoute("login", emptyList(), emptyList()), false, null,
    ComposableLambdaImpl(`LoginNavigationKt$addLogin$1`(back, 0), true, 1450392137),
)

/** The login form: user name and password (filled by autofill too), a captcha when asked for; a failed request says so. */
@Composable
fun LoginScreen(back: () -> Unit) {
    val viewModel: LoginViewModel = hiltViewModel()
    val state by viewModel.collectAsState()
    // Remembered per view model, so recomposition reuses one handler instead of building a new one
    // each time.
    val onAction: (Any?) -> Any? = remember(viewModel) { MenuScreenHandler(viewModel, 10) }
    val snackbarHost = SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState
    // Read here during composition because the side-effect lambda below is not composable and
    // cannot call stringResource.
    val loginError = stringResource(R.string.login_error)
    // Every effect other than Success, including an Error from reloading the captcha, shows the
    // same login_error text.
    viewModel.collectSideEffect { if (it == LoginSideEffect.Success) back() else snackbarHost.showSnackbar(loginError) }
    Column {
        LoginField(R.string.login_username, state.usernameInput, listOf(AutofillType.Username)) {
            onAction(LoginAction.UsernameChanged(it))
        }
        LoginField(R.string.login_password, state.passwordInput, listOf(AutofillType.Password)) {
            onAction(LoginAction.PasswordChanged(it))
        }
        // Keyed on the captcha, so a new captcha recreates this group and drops whatever was
        // remembered for the old one; with no captcha nothing is drawn here.
        key(state.captcha) { state.captcha?.let { captcha ->
            RemoteImage(captcha.url, stringResource(R.string.login_captcha_image) + " " + captcha.url)
            TextButton(stringResource(R.string.login_reload_captcha)) { onAction(LoginAction.ReloadCaptchaClick) }
            LoginField(R.string.login_captcha, state.captchaInput, emptyList()) { onAction(LoginAction.CaptchaChanged(it)) }
        } }
        LoginButton(Modifier, state) { onAction(LoginAction.SubmitClick) }
    }
}

@Composable
private fun LoginField(label: Int, input: InputState, autofillTypes: List<AutofillType>, onValueChange: (String) -> Unit) {
    // Initial and Empty both show a blank field; only Valid and Invalid carry text.
    val value = when (input) {
        is InputState.Valid -> input.value
        is InputState.Invalid -> input.value
        else -> ""
    }
    val autofill = `MenuScreenKt$menuItem$1`(9, autofillTypes, onValueChange).invoke(Modifier, currentComposer)
    BasicTextField(value, onValueChange, autofill) { field ->
        Text(stringResource(label))
        // The decoration box has to call this exactly once; it puts the editable text between the
        // label and the error line.
        field()
        when (input) {
            // An Empty field, such as an untouched one after a submit, gets the empty message;
            // Initial shows no error, so a fresh form starts without messages.
            InputState.Empty -> Text(stringResource(R.string.login_empty))
            is InputState.Invalid -> Text(stringResource(R.string.login_invalid))
            else -> Unit
        }
    }
}

/** Sends the form; it takes no click while a login is running. */
@Composable
fun LoginButton(modifier: Modifier, state: LoginState, onClick: () -> Unit) {
    Surface(modifier = modifier, onClick = onClick, enabled = !state.isLoading) {
        Text(stringResource(R.string.login_submit))
    }
}
