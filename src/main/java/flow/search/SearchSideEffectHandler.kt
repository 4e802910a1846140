/*
 * Routes each SearchSideEffect to its matching callback: login, search with the effect's filter,
 * or search input.
 */
package flow.search

import flow.models.search.Filter

class SearchSideEffectHandler(
    private val openLogin: () -> Unit,
    private val openSearch: (Filter) -> Unit,
    private val openSearchInput: () -> Unit,
) {
    suspend fun handle(sideEffect: SearchSideEffect) {
        // Any other side effect type falls through to else and is ignored.
        when (sideEffect) {
            is SearchSideEffect.OpenLogin -> openLogin()
            is SearchSideEffect.OpenSearch -> openSearch(sideEffect.filter)
            is SearchSideEffect.OpenSearchInput -> openSearchInput()
            else -> Unit
        }
    }
}
