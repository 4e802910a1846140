package flow.forum

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import flow.appGraph
import flow.awaitUntil
import flow.composeThemed
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.VisitedTopicEntity
import androidx.compose.runtime.internal.ComposableLambdaImpl
import flow.designsystem.component.Page
import flow.designsystem.component.PagesScreen
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.favorites.FavoritesAction
import flow.favorites.FavoritesList
import flow.favorites.FavoritesViewModel
import flow.forum.bookmarks.BookmarksAction
import flow.forum.bookmarks.BookmarksList
import flow.forum.bookmarks.BookmarksViewModel
import flow.forum.category.CategoryScreen
import flow.forum.category.CategoryViewModel
import flow.login.LoginViewModel
import flow.startForApp
import flow.viewModel
import flow.visited.VisitedAction
import flow.visited.VisitedList
import flow.visited.VisitedViewModel
import kotlinx.coroutines.runBlocking
import me.melrovex.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

/** The forum tree, a category page and the bookmarks, favorites and visited lists, each on its view model. */
@RunWith(RobolectricTestRunner::class)
class ForumScreensTest {
    private val server = FlowServer().startForApp()
    private val opened = ArrayList<String>()

    @After
    fun stop() = server.stop()

    private fun ComposeView.awaitText(text: String) = awaitUntil { text in root.texts() }

    @Test
    fun theForumShowsItsGroupsAGroupExpandsAndAChildOpens() {
        val viewModel = viewModel(ForumViewModel::class.java)
        // The actions reach the view model as MenuScreenHandler's forum role hands them on.
        val onAction = { action: ForumAction ->
            when (action) {
                ForumAction.RetryClick -> viewModel.intent(viewModel.loadForum())
                is ForumAction.CategoryClick -> viewModel.intent(viewModel.onCategoryClick(action.category))
                is ForumAction.ExpandClick -> viewModel.intent(viewModel.onExpandClick(action.expandable))
            }
            Unit
        }
        val view = composeThemed {
            ForumTree(viewModel, { opened.add(it) }, onAction) { group, onCategoryClick ->
                group.children.forEach { child -> Surface(onClick = { onCategoryClick(child) }) { Text(text = child.name) } }
            }
        }
        view.awaitText("Books")
        assertEquals(listOf("Movies", "Music", "Books"), view.root.texts())

        view.root.click("Music")
        view.awaitText("Jazz")
        assertEquals(listOf("Movies", "Music", "Jazz", "Rock", "Books"), view.root.texts())
        view.root.click("Jazz")
        awaitUntil { opened == listOf("21") }
    }

    @Test
    fun pagesShowATabEachAndATabShowsItsPage() {
        fun page(label: Int, text: String) = Page(null, label, ComposableLambdaImpl({ _: Any?, _: Any? -> Text(text = text) }, true, 0))
        val view = composeThemed {
            PagesScreen(listOf(page(R.string.forum_pages_bookmarks, "first"), page(R.string.forum_pages_visited, "second")))
        }
        assertEquals(listOf("Bookmarks", "Visited", "first"), view.root.texts())
        view.root.click("Visited")
        view.awaitText("second")
        assertFalse("first" in view.root.texts())
    }

    @Test
    fun aCategoryShowsItsTopicsTheNextPageAndTogglesItsBookmark() {
        val viewModel = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", "11") })
        val view = composeThemed { CategoryScreen(viewModel, { opened.add("back") }, { opened.add(it) }, { opened.add(it) }) }
        view.awaitText("Classics")
        assertTrue(view.root.texts().containsAll(listOf("Foreign films", "Documentaries", "Rules of the section")))

        // The list's bottom shows, so the next page follows; the page bar counts it.
        view.awaitText("Paper Moons (1990) DVD9")
        assertTrue("2 / 2" in view.root.texts())
        view.root.click("Paper Moons (1990) DVD9")
        view.root.click("Documentaries")
        awaitUntil { opened == listOf("5008", "112") }

        view.root.click("Bookmark")
        view.awaitText("Remove bookmark")
    }

    @Test
    fun bookmarksListTheBookmarkedCategoriesAndOpenOne() {
        val category = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", "21") })
        category.perform(flow.forum.category.CategoryAction.BookmarkClick)
        val viewModel = viewModel(BookmarksViewModel::class.java)
        val onAction = { action: BookmarksAction ->
            if (action is BookmarksAction.BookmarkClicked) viewModel.intent(viewModel.onBookmarkClicked(action))
            Unit
        }
        val view = composeThemed { BookmarksList(viewModel, { opened.add(it) }, onAction) }
        view.awaitText("Jazz")
        view.root.click("Jazz")
        awaitUntil { opened == listOf("21") }
    }

    @Test
    fun favoritesListTheTopicsAndOpenOne() {
        val login = viewModel(LoginViewModel::class.java)
        login.intent(login.validateUsername("alice"))
        login.intent(login.validatePassword("wonderland"))
        login.intent(login.onSubmitClick())
        val favorites = appGraph().providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
        awaitUntil { runBlocking { favorites.getAllIds() }.toSet() == setOf("5002", "5003") }
        val viewModel = viewModel(FavoritesViewModel::class.java)
        val onAction = { action: FavoritesAction ->
            if (action is FavoritesAction.TopicClick) viewModel.intent(viewModel.onTopicClick(action.topicModel))
            Unit
        }
        val view = composeThemed { FavoritesList(viewModel, { opened.add(it) }, onAction) }
        view.awaitText("The Long Road (1962) DVDRip")
        view.root.click("The Long Road (1962) DVDRip")
        awaitUntil { opened == listOf("5003") }
    }

    @Test
    fun visitedListsTheTopicsLatestFirstAndOpensOne() {
        val visited = appGraph().providesVisitedTopicDaoProvider.get() as VisitedTopicDao
        runBlocking {
            visited.insert(VisitedTopicEntity("5004", 1, "Harbour Lights", null, null, null, null, null, null, null, null, null))
            visited.insert(VisitedTopicEntity("5001", 2, "Rules of the section", null, null, null, null, null, null, null, null, null))
        }
        val viewModel = viewModel(VisitedViewModel::class.java)
        val onAction = { action: VisitedAction ->
            if (action is VisitedAction.TopicClick) viewModel.intent(viewModel.onTopicClick(action.topicModel))
            Unit
        }
        val view = composeThemed { VisitedList(viewModel, { opened.add(it) }, onAction) }
        view.awaitText("Harbour Lights")
        assertEquals(listOf("Rules of the section", "Harbour Lights"), view.root.texts().filter { it == "Harbour Lights" || it == "Rules of the section" })
        view.root.click("Harbour Lights")
        awaitUntil { opened == listOf("5004") }
    }
}
