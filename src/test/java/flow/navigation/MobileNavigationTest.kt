/*
 * Runs the whole app in one activity against the stub server and walks its navigation through the
 * Compose tree. It covers the bottom bar, the menu and its dialogs, login with a captcha, the
 * forum tree down to a topic, search history and results, the topics pages and the rating prompt.
 * Tests find nodes by their text or content description and poll with awaitUntil until the screen
 * catches up. Data is often seeded into the app's stores before the activity is first used, and
 * the activity is built lazily so that this seeding runs first.
 */
package flow.navigation

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import coil.request.RequestService
import flow.appGraph
import flow.awaitUntil
import flow.composeThemed
import flow.database.dao.BookmarkDao
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.SearchHistoryDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.BookmarkEntity
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.VisitedTopicEntity
import flow.main.MainViewModel
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.network.data.NetworkApiRepository
import flow.rating.RatingViewModel
import flow.securestorage.PreferencesStorage
import flow.signIn
import flow.topic.RemoteImage
import flow.work.api.BackgroundService
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import flow.startForApp
import me.melrovex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class MobileNavigationTest {
    private val server = FlowServer().startForApp()
    /**
     * Built and set up on first use, so a test can seed storage or sign in before the screens
     * first read it.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** The answer a person reads off the captcha's picture. */
    private fun answerOf(captchaId: String): String = Json.parseToJsonElement(File("stubs/server/data.json").readText()).jsonObject
        .getValue("captchas").jsonArray.map { it.jsonObject }
        .first { it.getValue("id").jsonPrimitive.content == captchaId }.getValue("answer").jsonPrimitive.content

    /** What the activity shows now. */
    private val root: LayoutNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    /**
     * A text counts as shown if any node displays it or carries it as its content description.
     */
    private fun shows(text: String): Boolean = text in root.texts() || root.all().any { it.contentDescription == text }

    private fun awaitShown(text: String) = awaitUntil { shows(text) }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun bottomBarShowsTheFourRoutesWithSearchOpen() {
        awaitShown("Menu")
        // The bar's four labels are the last texts in the tree, and the search page opens first
        // with its signed-out prompt; the assertion message carries the full text list.
        assertEquals(listOf("Search", "Forum", "Topics", "Menu"), root.texts().takeLast(4))
        assertTrue(root.texts().toString(), shows("Log in to keep your search history"))
    }

    @Test
    fun menuOpensFromTheBarAndBackReturns() {
        root.click("Menu")
        awaitShown("Settings")
        // Back pops the menu and returns to the search start page.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !shows("Settings") }
        assertTrue(root.texts().toString(), shows("Log in to keep your search history"))
    }

    private fun openMenu() {
        root.click("Menu")
        awaitShown("Settings")
    }

    /** Opens the login form from the menu and types the username and password into it. */
    private fun openLoginFilledIn(username: String, password: String) {
        openMenu()
        root.click("Log in")
        awaitShown("Username")
        root.input("Username", username)
        root.input("Password", password)
    }

    @Test
    fun aThemeChoiceReachesTheMenuAndTheRoot() {
        openMenu()
        // The theme row shows the current choice, System, and clicking it offers the other
        // choices.
        root.click("System")
        awaitShown("Dark")
        root.click("Dark")
        val main = RequestService(activity, activity.defaultViewModelProviderFactory).get(MainViewModel::class.java)
        // The choice must reach the main view model's theme flow as well as the menu's own row.
        awaitUntil { runBlocking { main.theme.first() } == Theme.DARK }
        awaitUntil { !shows("System") && shows("Dark") }
    }

    @Test
    fun clearingTheHistoryAsksFirst() {
        val history = appGraph().providesSearchHistoryDaoProvider.get() as SearchHistoryDao
        runBlocking { history.insert(SearchHistoryEntity(0, 1L, "linux", Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null)) }
        openMenu()
        root.click("Clear search history")
        awaitShown("Clear the search history?")
        // While the confirmation is open, nothing has been deleted yet.
        assertEquals(1, runBlocking { history.observeAll().first() }.size)
        root.click("Clear")
        awaitUntil { runBlocking { history.observeAll().first() }.isEmpty() }
        awaitUntil { !shows("Clear the search history?") }
    }

    @Test
    fun aWrongPasswordBringsACaptchaAndTheRightOnesLogIn() {
        openLoginFilledIn("alice", "wrong")
        root.click("Log in")
        awaitShown("Captcha code")
        // The image's description ends, after its last space, with the address of the image.
        val captcha = root.all().mapNotNull { it.contentDescription }.first { it.startsWith("Captcha image") }
        val drawn = ImageIO.read(URL(captcha.substringAfterLast(' ')))
        // The image the screen decoded must match the size of the file that the test read
        // directly.
        awaitUntil { root.find(captcha).image != null }
        assertEquals(drawn.width to drawn.height, root.find(captcha).image!!.let { it.width to it.height })
        root.input("Password", "wonderland")
        // The captcha id is the last path segment of the address without its extension, and it is
        // looked up in the stub data.
        root.input("Captcha code", answerOf(captcha.substringAfterLast('/').substringBefore('.')))
        root.click("Log in")
        // A successful login returns to the menu, which then shows the username.
        awaitShown("Settings")
        awaitShown("alice")
    }

    @Test
    fun anImageTheServerLacksStaysAPlaceholderWithItsDescription() {
        // Fetches a real captcha, so one address exists on the server while the other, with a
        // suffix added, does not.
        val captcha = runBlocking { (appGraph().networkApiRepositoryProvider.get() as NetworkApiRepository).getApi().captcha() }
        val view = composeThemed { RemoteImage(captcha.url, "Captcha"); RemoteImage(captcha.url + ".missing", "Missing") }
        awaitUntil { view.root.find("Captcha").image != null }
        // The missing image never decodes, and its node keeps the description it was given.
        assertNull(view.root.find("Missing").image)
    }

    @Test
    fun connectionsListTheEndpointsAndAddOpensTheDialog() {
        openMenu()
        // The connections list shows both endpoints and a status before the add dialog is opened.
        awaitUntil { shows("Main server") && shows("Proxy") && shows("Online") }
        root.click("Add")
        awaitShown("Add a mirror")
    }

    @Test
    fun aRatingClickReachesTheRatingModel() {
        runBlocking {
            (appGraph().secureStorageProvider.get() as PreferencesStorage).setRatingLaunchCount(4)
            val bookmarks = appGraph().providesBookmarkDaoProvider.get() as BookmarkDao
            // A launch count of 4 plus three bookmarks is enough for the prompt to show on this
            // launch.
            for (id in 1..3) bookmarks.insert(BookmarkEntity("$id", 1L, Category("$id", "Movies"), emptyList(), emptyList()))
        }
        val rating = RequestService(activity, activity.defaultViewModelProviderFactory).get(RatingViewModel::class.java)
        awaitUntil { rating.container.stateFlow.value.visible }
        root.click("Never ask again")
        // The screen's button must reach the same rating view model that the test reads.
        awaitUntil { !rating.container.stateFlow.value.visible }
    }

    @Test
    fun forumTabShowsTheTreeAndACategoryAndItsTopicOpen() {
        // Each click descends one level: root, subforum, topic list, and then the topic page with
        // its description.
        root.click("Forum")
        awaitShown("Movies")
        root.click("Movies")
        awaitShown("Foreign films")
        root.click("Foreign films")
        awaitShown("Night Train (1959) BDRip 720p")
        root.click("Night Train (1959) BDRip 720p")
        awaitUntil { shows("Restored from the original negative.") }
    }

    @Test
    fun signedInSearchShowsTheHistoryAndARowOpensItsResults() {
        // Signing in before the activity starts makes search show the history instead of the login
        // prompt.
        signIn()
        runBlocking {
            (appGraph().providesSearchHistoryDaoProvider.get() as SearchHistoryDao)
                .insert(SearchHistoryEntity(0, 1L, "night", Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null))
        }
        awaitShown("night")
        root.click("night")
        awaitShown("Night Train (1959) BDRip 720p")
    }

    @Test
    fun theResultsAppBarToggleShowsAndHidesTheFilterBar() {
        // Reuses the previous test to reach the results page.
        signedInSearchShowsTheHistoryAndARowOpensItsResults()
        // DATE is the sort chip of the filter bar, which stays hidden while the app bar is folded.
        assertFalse(shows("DATE"))
        root.click("Expand")
        awaitShown("DATE")
        root.click("Collapse")
        awaitUntil { !shows("DATE") }
    }

    @Test
    fun aSignedOutStarOnAVisitedRowShowsTheErrorForItsTime() {
        runBlocking {
            (appGraph().providesVisitedTopicDaoProvider.get() as VisitedTopicDao)
                .insert(VisitedTopicEntity("5004", 1L, "Harbour Lights", null, null, null, null, null, null, null, null, null))
        }
        root.click("Topics")
        awaitShown("Visited")
        root.click("Visited")
        awaitShown("Harbour Lights")
        // Signed out, the star fails, the error shows and no favorite is stored.
        root.click("Add to favorites")
        awaitShown("Could not change favorites")
        assertEquals(emptyList<String>(), runBlocking { (appGraph().providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao).getAllIds() })
        // Advancing the main looper shows that the message is still up after 3 s and gone by 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shows("Could not change favorites"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitUntil { !shows("Could not change favorites") }
    }

    @Test
    fun aFailedLoginRequestSaysSoOnTheLoginScreen() {
        openLoginFilledIn("alice", "wonderland")
        // Stopping the server after the form is filled makes only the login request fail.
        server.stop()
        root.click("Log in")
        awaitShown("Could not log in")
        // The form stays open, with the error shown on it.
        assertTrue(shows("Username"))
    }

    @Test
    fun theScrollBackButtonShowsOnceTheHistoryIsScrolledAndBringsItToTheTop() {
        signIn()
        runBlocking {
            for (query in listOf("night", "road", "harbour"))
                (appGraph().providesSearchHistoryDaoProvider.get() as SearchHistoryDao)
                    .insert(SearchHistoryEntity(0, 1L, query, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null))
        }
        awaitShown("night")
        assertFalse(shows("Back to top"))
        // Scrolls the first node that offers a scroll action to its third item through that
        // semantics action.
        root.all().first { it.scrollToIndex != null }.scrollToIndex!!(2)
        awaitShown("Back to top")
        root.click("Back to top")
        // The button scrolls the list back to the top and then hides.
        awaitUntil { !shows("Back to top") }
    }

    @Test
    fun aFavoriteTheSyncFindsChangedShowsItsMarkAndNoStarWithoutAHandler() {
        signIn()
        runBlocking {
            (appGraph().providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao).insert(FavoriteTopicEntity(
                "5002", 1, "Night Train (1959) BDRip 720p", null, null, null, null, null, null, null, null, "magnet:?xt=urn:btih:old", false))
        }
        (appGraph().backgroundServiceProvider.get() as BackgroundService).syncFavorites(SyncPeriod.HOUR)
        // The favorite was stored with a magnet value that the sync run just above finds changed,
        // so the Favorites page marks it Updated.
        root.click("Topics")
        awaitShown("Favorites")
        root.click("Favorites")
        awaitShown("Updated")
        // The row shows its title but has no remove-from-favorites star.
        assertTrue(shows("Night Train (1959) BDRip 720p") && !shows("Remove from favorites"))
    }

    @Test
    fun backFromATopicOpenedOnVisitedReturnsToVisited() {
        runBlocking {
            (appGraph().providesVisitedTopicDaoProvider.get() as VisitedTopicDao)
                .insert(VisitedTopicEntity("5002", 1, "Night Train (1959) BDRip 720p", null, null, null, null, null, null, null, null, null))
        }
        root.click("Topics")
        awaitShown("Visited")
        root.click("Visited")
        awaitShown("Night Train (1959) BDRip 720p")
        root.click("Night Train (1959) BDRip 720p")
        awaitShown("Restored from the original negative.")
        // Back from the topic returns to the Visited list that still shows the topic's row.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !shows("Restored from the original negative.") && shows("Night Train (1959) BDRip 720p") }
    }

    @Test
    fun topicsTabShowsTheThreePages() {
        root.click("Topics")
        awaitShown("Visited")
        // Visited, Bookmarks and Favorites are the three page tabs.
        assertTrue(shows("Bookmarks") && shows("Favorites"))
    }
}
