/*
 * Forwards to the search result screen, dropping the composer, the changed word and openCategory,
 * and handing openSearchInput on under the filter-taking type.
 */
package coil.util

import androidx.compose.runtime.Composer
import flow.search.result.SearchResultViewModel

/**
 * [flow.search.result.SearchResultScreen] in compiled form. Of the callbacks, the first opens the
 * search input with a filter and the third opens a topic; no effect of the screen uses the second.
 */
fun SearchResultScreen(
    viewModel: SearchResultViewModel,
    back: Function0<Unit>,
    openSearchInput: Function1<String, Unit>,
    openCategory: Function1<String, Unit>,
    openTopic: Function1<String, Unit>,
    composer: Composer,
    changed: Int,
) {
    // The cast is unchecked: erasure means no check happens here. A mismatch can only surface
    // inside the lambda, if it uses its argument as a String.
    @Suppress("UNCHECKED_CAST")
    flow.search.result.SearchResultScreen(viewModel, back, openSearchInput as (flow.models.search.Filter) -> Unit, openTopic)
}
