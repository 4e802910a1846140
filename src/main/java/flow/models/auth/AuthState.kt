/*
 * Whether a user is signed in, with name and optional avatar.
 */
package flow.models.auth

sealed interface AuthState {
    data object Unauthorized : AuthState

    data class Authorized(val name: String, val avatarUrl: String?) : AuthState
}
