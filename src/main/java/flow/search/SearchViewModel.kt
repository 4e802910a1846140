/*
 * Turns the auth state and the stored history into screen state, and turns user intents into side
 * effects or history changes. Navigation intents post a side effect through the container. Pin,
 * unpin and delete are plain coroutine blocks that log the search's id and call a use case.
 */
package flow.search

import androidx.lifecycle.ViewModel
import flow.domain.usecase.ObserveAuthStateUseCaseImpl
import flow.domain.usecase.PinSearchHistoryUseCase
import flow.domain.usecase.RemoveSearchHistoryUseCase
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.auth.AuthState
import flow.models.search.Search
import flow.domain.model.search.SearchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * An intent runs inside the container's syntax, so it can read state, reduce and post side
 * effects.
 */
private typealias SearchIntent = suspend SimpleSyntax<SearchState, SearchSideEffect>.() -> Unit

/** The search history: signed out it asks to log in; signed in it lists the past searches, pinned first. */
class SearchViewModel(
    private val observeAuthStateUseCase: ObserveAuthStateUseCaseImpl,
    private val observeSearchHistory: VisitTopicUseCase,
    private val removeSearchHistoryUseCase: RemoveSearchHistoryUseCase,
    private val pin: PinSearchHistoryUseCase,
    private val unpin: PinSearchHistoryUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<SearchState, SearchSideEffect> {
    private val logger by loggerFactory

    override val container = container<SearchState, SearchSideEffect>(SearchState.Initial) {
        // flatMapLatest cancels the history collection whenever the auth state changes, so a
        // sign-out stops history updates and shows Unauthorised at once; each emitted state then
        // replaces the whole state through reduce.
        observeAuthStateUseCase()
            .flatMapLatest { authState ->
                if (authState is AuthState.Unauthorized) {
                    flowOf(SearchState.Unauthorised)
                } else {
                    // Example: no pinned and no other searches give Empty; no pinned and one other
                    // give SearchList with an empty pinned list.
                    @Suppress("UNCHECKED_CAST")
                    (observeSearchHistory() as Flow<SearchHistory>).map { history ->
                        if (history.pinned.isEmpty() && history.other.isEmpty()) SearchState.Empty else SearchState.SearchList(history.pinned, history.other)
                    }
                }
            }
            .collect { reduce { it } }
    }

    fun onLoginClick(): SearchIntent = { postSideEffect(SearchSideEffect.OpenLogin) }

    fun onSearchActionClick(): SearchIntent = { postSideEffect(SearchSideEffect.OpenSearchInput) }

    fun onSearchItemClick(search: Search): SearchIntent = { postSideEffect(SearchSideEffect.OpenSearch(search.filter)) }

    /**
     * Unlike the navigation intents, these return coroutine blocks rather than intents, so they
     * neither reduce state nor post effects.
     */
    fun onPinItemClick(search: Search): suspend CoroutineScope.() -> Unit = {
        logger.d { "pin ${search.id}" }
        pin(search.id)
    }

    fun onUnpinItemClick(search: Search): suspend CoroutineScope.() -> Unit = {
        logger.d { "unpin ${search.id}" }
        unpin(search.id)
    }

    fun onDeleteItemClick(search: Search): suspend CoroutineScope.() -> Unit = {
        logger.d { "delete ${search.id}" }
        removeSearchHistoryUseCase(search.id)
    }
}
