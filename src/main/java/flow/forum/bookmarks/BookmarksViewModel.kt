/*
 * Collects the flow from observeBookmarks from container creation on. Each emission is cast to a
 * list of CategoryModel and reduced to Empty if empty, or to Loaded otherwise. onBookmarkClicked
 * returns an intent block that logs the click and posts OpenCategory with the bookmark's category
 * id.
 */
package flow.forum.bookmarks

import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.CategoryModel
import io.ktor.events.Events
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The bookmarked categories with their new-topics counts, following the bookmarks. */
class BookmarksViewModel(
    private val observeBookmarks: Events,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<BookmarksState, BookmarksSideEffect> {
    private val logger by loggerFactory

    override val container = container<BookmarksState, BookmarksSideEffect>(BookmarksState.Initial) {
        // collect handles the emissions one at a time and in order, so each list in turn becomes
        // the state.
        observeBookmarks().collect { bookmarks ->
            @Suppress("UNCHECKED_CAST")
            val items = bookmarks as List<CategoryModel>
            // The cast is unchecked, so a wrong element type only fails where an element is read,
            // such as the list's key.
            reduce { if (items.isEmpty()) BookmarksState.Empty else BookmarksState.Loaded(items) }
        }
    }

    fun onBookmarkClicked(action: BookmarksAction.BookmarkClicked): suspend SimpleSyntax<BookmarksState, BookmarksSideEffect>.() -> Unit = {
        logger.d { "onBookmarkClicked ${action.bookmark.category.id}" }
        postSideEffect(BookmarksSideEffect.OpenCategory(action.bookmark.category.id))
    }
}
