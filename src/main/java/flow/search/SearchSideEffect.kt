/*
 * One-off navigation events the history view model posts; OpenSearch carries the clicked search's
 * filter.
 */
package flow.search

import flow.models.search.Filter

sealed interface SearchSideEffect {
    data object OpenLogin : SearchSideEffect

    data class OpenSearch(val filter: Filter) : SearchSideEffect

    data object OpenSearchInput : SearchSideEffect
}
