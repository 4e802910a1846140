/*
 * Drives the forum screen. A Forum is loaded through the use case into one flow, the ids of
 * checked forums are kept in a second flow, and the two are combined into the ForumState the
 * screen observes. Loading starts when the view model is created and runs again on a Reload
 * action. Toggle actions only change the id set, which is never cleared, so checks outlive
 * reloads.
 */
package me.melrovex.app.ui.forum.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import forumdata.Forum
import forumscreen.ForumAction
import forumscreen.ForumRow
import forumscreen.ForumState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import result.LoadResult
import usecase.LoadForumUseCase

class ForumViewModel(
    private val loadForumUseCase: LoadForumUseCase
) : ViewModel() {

    private val loadResultFlow = MutableStateFlow<LoadResult<Forum>>(LoadResult.Loading())
    private val selectedForumIds = MutableStateFlow(emptySet<String>())

    /**
     * Recomputed whenever either flow emits. Success maps every item to a row checked by id
     * membership, e.g. selected {"a"} with items a, b gives a checked and b unchecked.
     */
    val state: StateFlow<ForumState> = combine(
        loadResultFlow,
        selectedForumIds
    ) { loadResult, selectedIds ->
        when (loadResult) {
            is LoadResult.Loading -> {
                ForumState.Loading
            }
            is LoadResult.Error -> {
                ForumState.Error(exception = loadResult.error)
            }
            is LoadResult.Success -> {
                ForumState.Loaded(
                    forumRows = loadResult.data.items.map { item ->
                        ForumRow(item, checked = item.id in selectedIds)
                    }
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = ForumState.Loading)

    init {
        viewModelScope.launch {
            loadForum()
        }
    }

    private suspend fun loadForum() {
        // Emitted first so a reload shows the loading state again; an exception from the use case
        // becomes an Error state instead of propagating.
        loadResultFlow.emit(LoadResult.Loading())
        runCatching { loadForumUseCase() }
            .onSuccess {
                loadResultFlow.emit(LoadResult.Success(it))
            }
            .onFailure {
                loadResultFlow.emit(LoadResult.Error(it))
            }
    }

    fun perform(action: ForumAction) {
        viewModelScope.launch {
            when (action) {
                is ForumAction.Reload -> {
                    loadForum()
                }
                is ForumAction.ToggleForum -> {
                    val selected = selectedForumIds.value
                    val forumId = action.selection.item.id
                    // Adding a present id or removing an absent one yields an equal set, so the
                    // StateFlow emits nothing new.
                    selectedForumIds.emit(
                        if (action.selection.checked) {
                            selected + forumId
                        } else {
                            selected - forumId
                        }
                    )
                }
            }
        }
    }
}
