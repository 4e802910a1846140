/*
 * The bookmarks screen's one-shot event: open the category with the given id.
 */
package flow.forum.bookmarks

sealed interface BookmarksSideEffect {
    data class OpenCategory(val id: String) : BookmarksSideEffect
}
