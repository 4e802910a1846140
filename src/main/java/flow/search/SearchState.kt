/*
 * Starts as Initial until the first auth state arrives; the view model then switches between
 * Unauthorised and the two signed-in states.
 */
package flow.search

import flow.models.search.Search

/** What the search-history screen shows. */
sealed interface SearchState {
    data object Initial : SearchState

    data object Unauthorised : SearchState

    /** The states of a signed-in user, whose history the screen shows. */
    sealed interface AuthorisedSearchState : SearchState

    data object Empty : AuthorisedSearchState

    data class SearchList(val pinned: List<Search>, val other: List<Search>) : AuthorisedSearchState
}
