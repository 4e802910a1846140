/*
 * Runs a topic search for the search result screen and holds its state. The container's start-up
 * intent enriches the starting filter, publishes it through setFilter, then stays suspended
 * collecting two things at once: every filter value is written to the search history, and the
 * paging flow built from filters and pagingActions is folded into the state's content and load
 * states. Later filter intents only swap the filter through setFilter, which pushes the new value
 * into filters, where both collectors see it. Bottom-reached and retry intents feed pagingActions,
 * and navigation and errors leave as side effects.
 */
package flow.search.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flow.domain.model.LoadState
import flow.domain.model.LoadStates
import flow.domain.model.PagingAction
import flow.domain.model.PagingData
import flow.domain.usecase.AddSearchHistoryUseCase
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.EnrichFilterUseCase
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.Category
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.topic.Author
import flow.models.topic.TopicModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Each intent method returns such a block instead of running it; the block runs with the
 * container's state, reduce and postSideEffect in scope.
 */
private typealias SearchResultIntent = suspend SimpleSyntax<SearchPageState, SearchResultSideEffect>.() -> Unit

/**
 * The topics a filter finds, page by page. The filter comes from the handle, its categories
 * named; it and each changed filter join the search history and are searched afresh.
 */
class SearchResultViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loggerFactory: LoggerFactoryImpl,
    private val searchPaging: VisitTopicUseCase,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val enrichFilterUseCase: EnrichFilterUseCase,
    private val toggleFavorite: ClearHistoryUseCase,
) : ViewModel(), ContainerHost<SearchPageState, SearchResultSideEffect> {
    /**
     * Delegated to loggerFactory; it only writes debug messages when a history write or a favorite
     * toggle fails.
     */
    private val logger by loggerFactory
    /**
     * Null until the start-up intent calls setFilter; both readers use filterNotNull, so neither
     * sees that null. As a StateFlow, assigning a filter equal to the current one emits nothing,
     * so no history entry is written for it.
     */
    private val filters = MutableStateFlow<Filter?>(null)
    /**
     * Replay is zero, so an action emitted while nothing collects is dropped. The 16 extra slots
     * let emit return at once while a slow collector catches up, and emit suspends only when all
     * of them are taken.
     */
    private val pagingActions = MutableSharedFlow<PagingAction>(extraBufferCapacity = 16)

    /**
     * The initial state has the handle's filter, a collapsed app bar, Initial content and Initial
     * load states; the block below is the container's start-up intent.
     */
    override val container = container<SearchPageState, SearchResultSideEffect>(
        SearchPageState(savedStateHandle.filter(), false, SearchResultContent.Initial, LoadStates.Initial),
    ) {
        // Any exception from enrichFilterUseCase falls back to the filter as it came from the
        // handle, so the search still starts.
        val filter = runCatching { enrichFilterUseCase(state.filter) }.getOrDefault(state.filter)
        // Updates the state before anything is collected; the first non-null value in filters is
        // what both collectors start from.
        setFilter(filter)
        // Suspends the start-up intent for as long as both collectors run; an uncaught failure in
        // one cancels the other and is rethrown from here.
        coroutineScope {
            // History writes run beside the paging collection. runCatching sits inside collect, so
            // one failed write is only logged and later filters are still stored.
            launch {
                filters.filterNotNull().collect { filter ->
                    runCatching { addSearchHistoryUseCase(filter) }.onFailure { logger.d { "not stored in the history: $it" } }
                }
            }
            // The cast below checks only that a value is PagingData; the TopicModel element type
            // is not checked at runtime, and a value of another class throws ClassCastException
            // here.
            searchPaging(filters.filterNotNull(), pagingActions, viewModelScope).collect { value ->
                @Suppress("UNCHECKED_CAST")
                val paging = value as PagingData<TopicModel>
                reduce {
                    // Items win over load state. Example: two items while refresh is loading gives
                    // Content, no items with refresh NotLoading gives Empty, and no items while
                    // refresh is loading or failed gives Initial.
                    val content = when {
                        paging.items.isNotEmpty() -> SearchResultContent.Content(paging.items)
                        paging.loadStates.refresh is LoadState.NotLoading -> SearchResultContent.Empty
                        else -> SearchResultContent.Initial
                    }
                    // Load states are copied on every emission, including Content, so the screen
                    // can show progress or errors for refresh and append next to the loaded rows.
                    state.copy(searchContent = content, loadStates = paging.loadStates)
                }
            }
        }
    }

    /**
     * State is updated before filters, so an intent that runs next reads the same filter in
     * state.filter and builds its copy from it.
     */
    private fun SimpleSyntax<SearchPageState, SearchResultSideEffect>.setFilter(filter: Filter) {
        reduce { state.copy(filter = filter) }
        filters.value = filter
    }

    fun onBackClick(): SearchResultIntent = { postSideEffect(SearchResultSideEffect.Back) }

    /**
     * The current filter goes along, so the search input opens with what is shown now.
     */
    fun onSearchClick(): SearchResultIntent = { postSideEffect(SearchResultSideEffect.OpenSearchInput(state.filter)) }

    fun onExpandAppBarClick(): SearchResultIntent = { reduce { state.copy(appBarExpanded = !state.appBarExpanded) } }

    /**
     * Asks for the next page; emit only suspends if the 16-slot buffer is full.
     */
    fun onListBottomReached(): SearchResultIntent = { pagingActions.emit(PagingAction.Append) }

    fun onRetryClick(): SearchResultIntent = { pagingActions.emit(PagingAction.Retry) }

    /**
     * Each setter copies the current filter with one field changed. Example: onSetSort keeps
     * order, period, author and categories as they are.
     */
    fun onSetSort(sort: Sort): SearchResultIntent = { setFilter(state.filter.copy(sort = sort)) }

    fun onSetOrder(order: Order): SearchResultIntent = { setFilter(state.filter.copy(order = order)) }

    fun onSetPeriod(period: Period): SearchResultIntent = { setFilter(state.filter.copy(period = period)) }

    fun onSetAuthor(author: Author?): SearchResultIntent = { setFilter(state.filter.copy(author = author)) }

    fun onSetCategories(categories: List<Category>?): SearchResultIntent = { setFilter(state.filter.copy(categories = categories)) }

    /**
     * Only the topic's id leaves the view model.
     */
    fun onTopicClick(topicModel: TopicModel): SearchResultIntent = { postSideEffect(SearchResultSideEffect.OpenTopic(topicModel.topic.id)) }

    /** Toggles the favorite; when that fails, the screen shows an error. */
    fun onFavoriteClick(topicModel: TopicModel): SearchResultIntent = {
        try {
            // No state is changed here; success posts nothing, and any Exception is logged and
            // turned into a ShowFavoriteToggleError effect.
            toggleFavorite(topicModel.topic)
        } catch (e: Exception) {
            logger.d { "toggle failed: $e" }
            postSideEffect(SearchResultSideEffect.ShowFavoriteToggleError)
        }
    }
}

/** The filter a search screen is opened with, under "filter"; without one, every topic, latest first. */
internal fun SavedStateHandle.filter(): Filter =
    get<Filter>("filter") ?: Filter(null, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null)
