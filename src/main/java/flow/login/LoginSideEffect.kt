/*
 * One-off login events: Success closes the screen, Error shows a snackbar.
 */
package flow.login

sealed interface LoginSideEffect {
    data object Success : LoginSideEffect

    data class Error(val error: Throwable) : LoginSideEffect
}
