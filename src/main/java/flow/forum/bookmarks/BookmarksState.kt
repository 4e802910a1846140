/*
 * The bookmarks screen's states: not loaded yet, no bookmarks, or the loaded bookmark models.
 */
package flow.forum.bookmarks

import flow.models.forum.CategoryModel

sealed interface BookmarksState {
    data object Initial : BookmarksState

    data object Empty : BookmarksState

    data class Loaded(val items: List<CategoryModel>) : BookmarksState
}
