/*
 * A login field's state: untouched, empty, or holding text marked valid or refused.
 */
package flow.login

sealed interface InputState {
    /** Not touched yet. */
    data object Initial : InputState

    data object Empty : InputState

    data class Valid(val value: String) : InputState

    /** Refused by the server. */
    data class Invalid(val value: String) : InputState
}
