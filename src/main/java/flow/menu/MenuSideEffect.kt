/*
 * One-off events the menu view model posts for the screen to handle.
 */
package flow.menu

sealed interface MenuSideEffect {
    data class ShowConfirmation(val action: MenuAction.ConfirmableAction) : MenuSideEffect

    data class OpenLink(val link: String) : MenuSideEffect

    data object OpenLogin : MenuSideEffect
}
