/*
 * Turns the bookmark list stream into a screen state held in a StateFlow: an empty list becomes
 * Empty, and any other list becomes Loaded.
 */
package me.melrovex.app.ui.forum.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookmarks.BookmarksState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import usecase.ObserveBookmarksUseCase

class BookmarksViewModel(
    observeBookmarksUseCase: ObserveBookmarksUseCase,
) : ViewModel() {

    /**
     * Collection starts eagerly when the ViewModel is built, and Initial holds until the first
     * list arrives.
     */
    val state: StateFlow<BookmarksState> = observeBookmarksUseCase()
        .mapLatest { items ->
            if (items.isEmpty()) BookmarksState.Empty else BookmarksState.Loaded(items)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BookmarksState.Initial)
}
