/*
 * One-shot events the search result view model posts for the screen: leave it, open the search
 * input, open a topic by its id, or report a failed favorite toggle.
 */
package flow.search.result

import flow.models.search.Filter

sealed interface SearchResultSideEffect {
    data object Back : SearchResultSideEffect

    /** The search input, for a new query with this filter. */
    data class OpenSearchInput(val filter: Filter) : SearchResultSideEffect

    data class OpenTopic(val id: String) : SearchResultSideEffect

    data object ShowFavoriteToggleError : SearchResultSideEffect
}
