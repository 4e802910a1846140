/*
 * Everything the login form reports to its view model: edited field texts and the two clicks.
 */
package flow.login

sealed interface LoginAction {
    data class UsernameChanged(val value: String) : LoginAction

    data class PasswordChanged(val value: String) : LoginAction

    data class CaptchaChanged(val value: String) : LoginAction

    data object ReloadCaptchaClick : LoginAction

    data object SubmitClick : LoginAction
}
