/*
 * One-off events of the search input: leave the screen, or open results for the submitted filter.
 */
package flow.search.input

import flow.models.search.Filter

sealed interface SearchInputSideEffect {
    data object Back : SearchInputSideEffect

    /** The results of this filter. */
    data class OpenSearch(val filter: Filter) : SearchInputSideEffect
}
