/*
 * Outcome of a login attempt; failure cases may carry a captcha.
 */
package flow.models.auth

sealed interface AuthResult {
    data object Success : AuthResult

    data class WrongCredits(val captcha: Captcha?) : AuthResult

    data class CaptchaRequired(val captcha: Captcha) : AuthResult
}
