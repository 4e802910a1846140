/*
 * The effects AccountItem handles: one runs onLoginClick, the other opens its confirmation dialog.
 */
package flow.account

sealed interface AccountSideEffect {
    data object OpenLogin : AccountSideEffect

    data object ShowLogoutConfirmation : AccountSideEffect
}
