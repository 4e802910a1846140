/*
 * Turns the auth state and the search history stream into a single screen state for the search UI.
 * The init block feeds history results into searchResults, and state combines them with auth, so a
 * logged-out user sees NotLoggedIn whatever the results hold.
 */
package me.melrovex.app.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.ObserveAuthStateUseCase
import usecase.ObserveSearchHistoryUseCase
import state.SearchState
import model.SearchResult
import auth.isAuthorized
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resource.Resource

class SearchViewModel(
    observeAuthStateUseCase: ObserveAuthStateUseCase,
    val observeSearchHistoryUseCase: ObserveSearchHistoryUseCase,
) : ViewModel() {

    /**
     * Starts as Idle, which maps to Loading until the history flow emits or fails.
     */
    private val searchResults = MutableStateFlow<Resource<List<SearchResult>>>(Resource.Idle())

    /**
     * Eagerly starts collecting as soon as the view model is built, so state is already current
     * before any observer subscribes.
     */
    val state =
        combine(
            observeAuthStateUseCase.observe(),
            searchResults,
        ) { authState, searchResults ->
            when {
                // Auth is checked first, so it overrides any results.
                !authState.isAuthorized() -> SearchState.NotLoggedIn
                searchResults is Resource.Success && searchResults.data.isNotEmpty() -> SearchState.Results(
                    searchResults.data
                )
                // A failed load shows the same Empty state as a successful empty list.
                searchResults is Resource.Success || searchResults is Resource.Error -> SearchState.Empty
                searchResults is Resource.Idle -> SearchState.Loading
                else -> throw NoWhenBranchMatchedException()
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, SearchState.Loading)

    init {
        viewModelScope.launch {
            // Once catch turns an error into Resource.Error, the flow completes, and the Error
            // value stays in searchResults.
            observeSearchHistoryUseCase
                .observe()
                .catch { error ->
                    searchResults.emit(Resource.Error<List<SearchResult>>(error))
                }
                .collectLatest { result ->
                    searchResults.emit(Resource.Success(result))
                }
        }
    }
}
