/*
 * Wires BookmarksList to its view model, sending actions to a MenuScreenHandler built from the
 * view model and 7.
 */
package flow.forum.bookmarks

import androidx.compose.runtime.Composable

import flow.menu.MenuScreenHandler

/** The bookmarks page; a click on a bookmark opens its category through [openCategory]. */
@Composable
fun BookmarksScreen(viewModel: BookmarksViewModel, openCategory: (String) -> Unit) {
    // Only the Function1 part of this cast is checked at run time.
    @Suppress("UNCHECKED_CAST")
    BookmarksList(viewModel, openCategory, MenuScreenHandler(viewModel, 7) as (BookmarksAction) -> Unit)
}
