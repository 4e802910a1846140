/*
 * Turns each visited-screen side effect into a call that opens a topic by id, or into a snackbar
 * showing the given error text.
 */
package flow.visited

import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.showSnackbar

internal suspend fun handleVisitedSideEffect(
    effect: VisitedSideEffect,
    openTopic: (String) -> Unit,
    snackbarHost: SnackbarHostState,
    favoriteToggleError: String,
) {
    // No else branch exists, so only these two effect types are handled.
    when (effect) {
        is VisitedSideEffect.OpenTopic -> openTopic(effect.id)
        is VisitedSideEffect.ShowFavoriteToggleError -> snackbarHost.showSnackbar(
            message = favoriteToggleError,
        )
    }
}
