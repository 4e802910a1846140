/*
 * Bundles a search filter, app bar expansion flag, result content and load states into one
 * immutable value.
 */
package flow.search.result

import flow.domain.model.LoadStates
import flow.models.search.Filter

data class SearchPageState(
    val filter: Filter,
    val appBarExpanded: Boolean,
    val searchContent: SearchResultContent,
    val loadStates: LoadStates
)
