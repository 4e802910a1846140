/*
 * Checks that the bookmarks list follows the bookmark store. A category bookmarked through the
 * category screen appears in the list, and a change written straight into the stored bookmark
 * updates its new-topic count. Clicking the entry emits a side effect that opens that category.
 */
package flow.forum.bookmarks

import android.os.Bundle
import flow.appGraph
import flow.awaitUntil
import flow.database.dao.BookmarkDao
import flow.forum.category.CategoryAction
import flow.forum.category.CategoryViewModel
import flow.models.forum.Category
import flow.models.forum.CategoryModel
import flow.startForApp
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class BookmarksViewModelTest {
    private val server = FlowServer().startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun listsEachBookmarkWithItsNewTopicsAndOpensIt() {
        val viewModel = viewModel(BookmarksViewModel::class.java)
        // The list must settle on Empty first, so the Loaded states awaited below can only come
        // from the bookmark added next.
        awaitUntil { viewModel.container.stateFlow.value == BookmarksState.Empty }

        val category = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", "21") })
        category.perform(CategoryAction.BookmarkClick)
        val jazz = CategoryModel(Category("21", "Jazz"), true, 0)
        awaitUntil { viewModel.container.stateFlow.value == BookmarksState.Loaded(listOf(jazz)) }
        runBlocking {
            val bookmarks = appGraph().providesBookmarkDaoProvider.get() as BookmarkDao
            // Two topic ids are written into the stored bookmark's newTopics with no call on the
            // view model, yet the count must rise from 0 to 2, so the list observes the database.
            bookmarks.insert(bookmarks.get("21")!!.copy(newTopics = listOf("5301", "5302")))
        }
        awaitUntil { viewModel.container.stateFlow.value == BookmarksState.Loaded(listOf(jazz.copy(newTopicsCount = 2))) }

        viewModel.intent(viewModel.onBookmarkClicked(BookmarksAction.BookmarkClicked(jazz)))
        // first() suspends until the view model emits, so the click's OpenCategory effect must be
        // the first side effect it sends.
        assertEquals(BookmarksSideEffect.OpenCategory("21"), runBlocking { viewModel.container.sideEffectFlow.first() })
    }
}
