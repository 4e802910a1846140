/*
 * Whole login form state; defaults mean untouched fields, no captcha and no request running.
 */
package flow.login

import flow.models.auth.Captcha

data class LoginState(
    val usernameInput: InputState = InputState.Initial,
    val passwordInput: InputState = InputState.Initial,
    val captchaInput: InputState = InputState.Initial,
    val captcha: Captcha? = null,
    val isLoading: Boolean = false,
)
