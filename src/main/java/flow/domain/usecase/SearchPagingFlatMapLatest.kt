/*
 * Builds a paging loader for one search filter and forwards its whole flow to the caller's
 * collector. Each call creates a fresh page fetcher, visited-state mapper and refresh emitter
 * bound to that filter, then hands them to PagingDataLoader with the scope.
 */
package flow.domain.usecase

import flow.domain.model.PagingDataLoader
import flow.models.search.Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal class SearchPagingFlatMapLatest(
    private val actionsFlow: Flow<*>,
    private val scope: CoroutineScope,
    private val searchPaging: VisitTopicUseCase
) {
    /**
     * Sends everything from a new loader's flow to collector, suspending until that flow ends.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, filter: Filter) {
        val fetcher = SearchPageFetcher(searchPaging, filter)

        val mapper = SearchVisitedMapper(searchPaging)

        val refresh = SearchRefreshEmitter()

        // Each collection of the actions flow first receives Refresh(1), so every new filter's
        // loader begins at page 1.
        val onStartFlow = actionsFlow.onStart {
            refresh(this)
        }

        val dataLoader = PagingDataLoader(fetcher::invoke, mapper::invoke, onStartFlow, scope)

        collector.emitAll(dataLoader.flow)
    }
}
