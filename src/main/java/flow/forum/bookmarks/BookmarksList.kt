/*
 * Renders BookmarksViewModel's state: a loading text, an empty text, or a lazy list keyed by
 * category id. Each row shows the category name and, when positive, its new-topics count. A click
 * sends BookmarkClicked, and OpenCategory side effects reach openCategory.
 */
package flow.forum.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.LazyList
import flow.designsystem.component.Surface
import flow.designsystem.component.Text

import me.melrovex.app.R

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The bookmarked categories, each with its count of new topics; a click opens the category through
 * [openCategory]. [onAction] hands the screen's actions to [viewModel].
 */
@Composable
fun BookmarksList(viewModel: BookmarksViewModel, openCategory: (String) -> Unit, onAction: (BookmarksAction) -> Unit) {
    val state by viewModel.collectAsState()
    viewModel.collectSideEffect { if (it is BookmarksSideEffect.OpenCategory) openCategory(it.id) }
    when (val bookmarks = state) {
        BookmarksState.Initial -> Text(text = stringResource(R.string.forum_loading))
        BookmarksState.Empty -> Text(text = stringResource(R.string.forum_bookmarks_empty))
        is BookmarksState.Loaded -> LazyList {
            // Keys are category ids, so one category must not appear twice.
            items(bookmarks.items.size, key = { bookmarks.items[it].category.id }) { index ->
                val bookmark = bookmarks.items[index]
                Surface(onClick = { onAction(BookmarksAction.BookmarkClicked(bookmark)) }) {
                    Text(text = bookmark.category.name)
                    // A count of 0 shows only the name; a count of 3 adds the text "3".
                    if (bookmark.newTopicsCount > 0) Text(text = bookmark.newTopicsCount.toString())
                }
            }
        }
    }
}
