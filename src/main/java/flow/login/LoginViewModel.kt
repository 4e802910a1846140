/*
 * Keeps the login form in an Orbit container and hands out each step as an intent that updates
 * state or posts side effects. Edits validate one field at a time, a captcha reload swaps the
 * captcha and clears its answer, and a submit marks untouched fields Empty, sends only when every
 * shown field holds text and folds the server's answer back into the fields. isLoading is true
 * only while the login call runs.
 */
package flow.login

import androidx.lifecycle.ViewModel
import coil.request.RequestService
import flow.logger.impl.LoggerFactoryImpl
import flow.models.auth.AuthResult
import io.ktor.events.EventDefinition
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

private typealias LoginIntent = suspend SimpleSyntax<LoginState, LoginSideEffect>.() -> Unit

/** The login form; each member gives the intent that the screen hands to intent(). */
class LoginViewModel(
    private val loginUseCase: RequestService,
    private val validateInputUseCase: EventDefinition,
    loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<LoginState, LoginSideEffect> {
    /**
     * The delegate tags this logger with the owner's simple class name, LoginViewModel.
     */
    private val logger by loggerFactory

    override val container = container<LoginState, LoginSideEffect>(LoginState())

    fun validateUsername(value: String): LoginIntent = {
        reduce { state.copy(usernameInput = validateInputUseCase.validate(value)) }
    }

    fun validatePassword(value: String): LoginIntent = {
        reduce { state.copy(passwordInput = validateInputUseCase.validate(value)) }
    }

    fun validateCaptcha(value: String): LoginIntent = {
        reduce { state.copy(captchaInput = validateInputUseCase.validate(value)) }
    }

    /**
     * A new captcha always starts with a blank answer, so an answer to the old picture is never
     * sent with the new id; a failed fetch keeps the old captcha and posts Error.
     */
    fun onReloadCaptchaClick(): LoginIntent = {
        logger.d { "onReloadCaptchaClick" }
        runCatching { loginUseCase.captcha() }
            .onSuccess { captcha -> reduce { state.copy(captcha = captcha, captchaInput = InputState.Initial) } }
            .onFailure { postSideEffect(LoginSideEffect.Error(it)) }
    }

    /** Sends nothing until every field the form shows holds a value. */
    fun onSubmitClick(): LoginIntent = {
        logger.d { "onSubmitClick" }
        reduce {
            // The captcha answer is checked only while a captcha is shown, so its untouched answer
            // never blocks a form without one.
            state.copy(
                usernameInput = state.usernameInput.checked(),
                passwordInput = state.passwordInput.checked(),
                captchaInput = if (state.captcha == null) state.captchaInput else state.captchaInput.checked(),
            )
        }
        val form = state
        val username = form.usernameInput.value()
        val password = form.passwordInput.value()
        val captchaValue = form.captchaInput.value()
        if (username != null && password != null && (form.captcha == null || captchaValue != null)) {
            // Reached only when each needed value is text: with username Valid("a") and an
            // untouched password, the password turns Empty, value() gives null and nothing is
            // sent. The flag set here disables the submit button until a branch below clears it.
            reduce { state.copy(isLoading = true) }
            runCatching { loginUseCase(username, password, form.captcha?.id, captchaValue) }
                .onSuccess { result ->
                    reduce { state.afterLogin(result, username, password, captchaValue).copy(isLoading = false) }
                    // WrongCredits and CaptchaRequired leave the user on the form, marked by
                    // afterLogin.
                    if (result == AuthResult.Success) postSideEffect(LoginSideEffect.Success)
                }
                .onFailure {
                    // Cleared before the error is posted, so the button works again once the
                    // snackbar shows.
                    reduce { state.copy(isLoading = false) }
                    postSideEffect(LoginSideEffect.Error(it))
                }
        }
    }

    /**
     * Only Initial changes, so a second submit leaves Empty, Valid and Invalid fields as they
     * were.
     */
    private fun InputState.checked(): InputState = if (this == InputState.Initial) InputState.Empty else this

    // A refused value can be sent again as it is.
    private fun InputState.value(): String? = when (this) {
        is InputState.Valid -> value
        is InputState.Invalid -> value
        else -> null
    }

    /**
     * WrongCredits marks both credentials refused and takes result.captcha with a blank answer.
     * CaptchaRequired keeps the credentials; if no answer was sent, as on a first submit without a
     * captcha, the new answer starts Initial with no error, and the next submit turns it Empty
     * until it is filled.
     */
    private fun LoginState.afterLogin(result: AuthResult, username: String, password: String, captchaValue: String?): LoginState =
        when (result) {
            AuthResult.Success -> this
            is AuthResult.WrongCredits -> copy(
                usernameInput = InputState.Invalid(username),
                passwordInput = InputState.Invalid(password),
                captcha = result.captcha,
                captchaInput = InputState.Initial,
            )
            is AuthResult.CaptchaRequired -> copy(
                captcha = result.captcha,
                captchaInput = if (captchaValue == null) InputState.Initial else InputState.Invalid(captchaValue),
            )
        }
}
