/*
 * Handles actions one at a time in a channel flow shared in scope. A mutex guards the page map,
 * page count, load states and failed action, which the action loop and every page's mapper
 * coroutine both change; each change under it publishes a new PagingData. A successful load
 * registers its page, starts its mapper and waits for the mapper's first value before settling its
 * load state.
 */
package flow.domain.model

import flow.models.Page
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a list page by page as [actions] ask: Refresh(n) fetches page n afresh, Append the page
 * after the last one loaded, Retry repeats the load that failed. The items of each fetched page go
 * through [mapper], whose flow is followed for as long as the page stays loaded: a list it emits
 * becomes the page's items, any other value is added to them. [flow] gives what is loaded so far;
 * it is shared in [scope] while collected.
 */
class PagingDataLoader(
    private val fetcher: suspend (page: Int) -> Page<*>,
    private val mapper: suspend (List<*>) -> Flow<*>,
    private val actions: Flow<*>,
    scope: CoroutineScope,
) {
    /**
     * All state below is local to one run of this block, so when sharing restarts after every
     * collector left, the list starts over empty; replay 1 hands each new collector the last
     * PagingData.
     */
    val flow: Flow<PagingData<Any?>> = channelFlow {
        val lock = Mutex()
        // Sorted by page number, so flattening yields items in page order and lastKey is the
        // highest page loaded.
        val pages = sortedMapOf<Int, List<Any?>>()
        val mappers = mutableListOf<Job>()
        var totalPages = 0
        var loadStates = LoadStates.Initial
        // Set by a failed load and cleared by a successful one; while set, Append is ignored and
        // Retry replays it.
        var failed: PagingAction? = null

        // For pages {1:[a,b], 2:[c]} this sends items [a,b,c] and page 2; with no page loaded,
        // page is 0.
        suspend fun publish() =
            send(PagingData(pages.values.flatten(), if (pages.isEmpty()) 0 else pages.lastKey(), totalPages, loadStates))

        suspend fun load(action: PagingAction, page: Int) {
            val refresh = action is PagingAction.Refresh
            lock.withLock {
                // Only the slot of this action's kind changes: a Refresh marks refresh loading, an
                // Append marks append.
                loadStates = if (refresh) loadStates.copy(refresh = LoadState.Loading) else loadStates.copy(append = LoadState.Loading)
                publish()
            }
            val fetched = try {
                fetcher(page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lock.withLock {
                    // The pages already loaded stay as they were; only the error and the action to
                    // retry are stored.
                    failed = action
                    loadStates = if (refresh) loadStates.copy(refresh = LoadState.Error(e)) else loadStates.copy(append = LoadState.Error(e))
                    publish()
                }
                return
            }
            lock.withLock {
                // Old pages and their mappers go only after the new page arrived, so a failed
                // refresh keeps showing them.
                if (refresh) {
                    mappers.forEach { it.cancel() }
                    mappers.clear()
                    pages.clear()
                }
                totalPages = fetched.totalPages
                // Registers the page, empty, at once, so lastKey covers it and the mapper's first
                // value has a list to add to.
                pages[page] = emptyList()
            }
            // Completes on the mapper's first value or when its flow ends, so a flow that ends
            // with no values still releases the await below.
            val mapped = CompletableDeferred<Unit>()
            // Launched in the flow's own scope, the mapper keeps collecting after load returns,
            // updating this page until a refresh cancels it.
            mappers += launch {
                mapper(fetched.items).onCompletion { mapped.complete(Unit) }.collect { value ->
                    lock.withLock {
                        // A list replaces the page's items, any other value is appended: [a] then
                        // x gives [a, x], then a list [y] gives [y].
                        pages[page] = if (value is List<*>) value else pages[page].orEmpty() + value
                        publish()
                    }
                    mapped.complete(Unit)
                }
            }
            // The action loop waits here too, so the next action is handled only once this page
            // has its first items.
            mapped.await()
            lock.withLock {
                failed = null
                // With 5 pages in total, loading page 5 reaches the end and page 3 does not.
                val done = LoadState.NotLoading(endReached = page >= totalPages)
                // A refresh settles both slots, clearing an older append error; an append settles
                // only its own.
                loadStates = if (refresh) LoadStates(done, done) else loadStates.copy(append = done)
                publish()
            }
        }

        // Actions run one at a time in arrival order, as each load returns before the next is
        // collected; values that are not a PagingAction are ignored.
        actions.collect { action ->
            when (action) {
                is PagingAction.Refresh -> load(action, action.page)
                // With pages 1 to 3 loaded of 5, Append loads page 4; at page 5, after a failure
                // or before any page, it does nothing.
                PagingAction.Append -> if (failed == null && pages.isNotEmpty() && pages.lastKey() < totalPages) {
                    load(PagingAction.Append, pages.lastKey() + 1)
                }
                PagingAction.Retry -> when (val last = failed) {
                    is PagingAction.Refresh -> load(last, last.page)
                    // pages cannot be empty here: a failed Append only started with pages loaded,
                    // and a refresh refills the map as soon as it clears it.
                    PagingAction.Append -> load(last, pages.lastKey() + 1)
                    else -> Unit
                }
            }
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
}
