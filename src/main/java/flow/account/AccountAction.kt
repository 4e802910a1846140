/*
 * The clicks that AccountItem sends. ConfirmLogoutClick comes only from the logout confirmation
 * dialog.
 */
package flow.account

sealed interface AccountAction {
    data object LoginClick : AccountAction

    data object LogoutClick : AccountAction

    data object ConfirmLogoutClick : AccountAction
}
