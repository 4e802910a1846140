/*
 * Models load progress as loading, idle or failed, one state for a paged list's first load and one
 * for its next pages.
 */
package flow.domain.model

/** The state of one kind of load. */
sealed interface LoadState {
    data object Loading : LoadState

    /** Idle; endReached once the last page is loaded. */
    data class NotLoading(val endReached: Boolean) : LoadState

    data class Error(val error: Throwable) : LoadState
}

/** The states of a paged list's first load (refresh) and of its next-page loads (append). */
data class LoadStates(val refresh: LoadState, val append: LoadState) {
    companion object {
        /**
         * A list starts with its first load running and its next-page loads idle, not at the end.
         */
        val Initial = LoadStates(LoadState.Loading, LoadState.NotLoading(false))
    }
}
