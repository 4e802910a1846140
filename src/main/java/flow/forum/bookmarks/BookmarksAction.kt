/*
 * The bookmarks list's one user action: a click on a bookmark, carrying its category model.
 */
package flow.forum.bookmarks

import flow.models.forum.CategoryModel

sealed interface BookmarksAction {
    data class BookmarkClicked(val bookmark: CategoryModel) : BookmarksAction
}
