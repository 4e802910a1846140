/*
 * Drives real screens against a server that is started for the app in a field initialiser, so each
 * test gets its own server and the @After hook stops it. Each screen is given callbacks that
 * append the id or label they receive to one list, and the test checks that list. awaitText polls
 * the node tree while the main looper runs. The titles, ids and page counts expected here are
 * those the local server serves.
 */
package flow.forum

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import flow.appGraph
import flow.awaitUntil
import flow.composeThemed
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.VisitedTopicEntity
import flow.favorites.FavoritesScreen
import flow.favorites.FavoritesViewModel
import flow.forum.bookmarks.BookmarksScreen
import flow.forum.bookmarks.BookmarksViewModel
import flow.forum.category.CategoryAction
import flow.forum.category.CategoryScreen
import flow.forum.category.CategoryViewModel
import flow.login.LoginViewModel
import flow.startForApp
import flow.viewModel
import flow.visited.VisitedScreen
import flow.visited.VisitedViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

/** A category page and the bookmarks, favorites and visited lists, each on its view model. */
@RunWith(RobolectricTestRunner::class)
class ForumScreensTest {
    /**
     * Starting the server here means the endpoint points at it before any view model exists.
     */
    private val server = FlowServer().startForApp()
    private val opened = ArrayList<String>()

    @After
    fun stop() = server.stop()

    private fun ComposeView.awaitText(text: String) = awaitUntil { text in root.texts() }

    @Test
    fun aCategoryShowsItsTopicsTheNextPageAndTogglesItsBookmark() {
        // The category id travels in the bundle under "id", as a navigation argument would carry
        // it.
        val viewModel = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", "11") })
        val view = composeThemed { CategoryScreen(viewModel, { opened.add("back") }, { opened.add(it) }, { opened.add(it) }) }
        view.awaitText("Classics")
        assertTrue(view.root.texts().containsAll(listOf("Foreign films", "Documentaries", "Rules of the section")))

        // The list's bottom shows, so the next page follows; the page bar counts it.
        view.awaitText("Paper Moons (1990) DVD9")
        // The page bar shows "2 / 2" once the second page has arrived.
        assertTrue("2 / 2" in view.root.texts())
        view.root.click("Paper Moons (1990) DVD9")
        view.root.click("Documentaries")
        // The topic's id comes before the subcategory's, in click order.
        awaitUntil { opened == listOf("5008", "112") }

        view.root.click("Bookmark")
        // The label changing to Remove bookmark is how the test sees that the toggle took effect.
        view.awaitText("Remove bookmark")
    }

    @Test
    fun bookmarksListTheBookmarkedCategoriesAndOpenOne() {
        val category = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", "21") })
        // The bookmarks screen then lists what this view model stored, category 21.
        category.perform(CategoryAction.BookmarkClick)
        val viewModel = viewModel(BookmarksViewModel::class.java)
        val view = composeThemed { BookmarksScreen(viewModel) { opened.add(it) } }
        view.awaitText("Jazz")
        view.root.click("Jazz")
        awaitUntil { opened == listOf("21") }
    }

    @Test
    fun favoritesListTheTopicsAndOpenOne() {
        val login = viewModel(LoginViewModel::class.java)
        login.intent(login.validateUsername("alice"))
        login.intent(login.validatePassword("wonderland"))
        // The intents run in order; signing in is what fills the favourites table, as the wait
        // below shows.
        login.intent(login.onSubmitClick())
        val favorites = appGraph().providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
        // Comparing as sets ignores order; ids 5002 and 5003 are what this account gets.
        awaitUntil { runBlocking { favorites.getAllIds() }.toSet() == setOf("5002", "5003") }
        val viewModel = viewModel(FavoritesViewModel::class.java)
        val view = composeThemed { FavoritesScreen(viewModel) { opened.add(it) } }
        view.awaitText("The Long Road (1962) DVDRip")
        view.root.click("The Long Road (1962) DVDRip")
        awaitUntil { opened == listOf("5003") }
    }

    @Test
    fun visitedListsTheTopicsLatestFirstAndOpensOne() {
        val visited = appGraph().providesVisitedTopicDaoProvider.get() as VisitedTopicDao
        runBlocking {
            visited.insert(VisitedTopicEntity("5004", 1, "Harbour Lights", null, null, null, null, null, null, null, null, null))
            // Timestamps 1 and 2 make the second insert the newer visit.
            visited.insert(VisitedTopicEntity("5001", 2, "Rules of the section", null, null, null, null, null, null, null, null, null))
        }
        val viewModel = viewModel(VisitedViewModel::class.java)
        val view = composeThemed { VisitedScreen(viewModel) { opened.add(it) } }
        view.awaitText("Harbour Lights")
        // Filtering to the two titles keeps their on-screen order, which puts the newer visit
        // first.
        assertEquals(listOf("Rules of the section", "Harbour Lights"), view.root.texts().filter { it == "Harbour Lights" || it == "Rules of the section" })
        view.root.click("Harbour Lights")
        awaitUntil { opened == listOf("5004") }
    }
}
