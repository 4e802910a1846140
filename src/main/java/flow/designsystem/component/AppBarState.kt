/*
 * Gives AppBarContainer a mutable flag that decides its shadow.
 */
package flow.designsystem.component

/**
 * An app bar's state: whether it is drawn elevated.
 */
interface AppBarState {
    var elevated: Boolean
}
