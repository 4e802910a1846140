/*
 * One-off events for the screen, kept apart from state.
 */
package flow.rating

sealed interface RatingSideEffect {
    /** Opens the app's page in the store. */
    data class OpenLink(val link: String) : RatingSideEffect
}
