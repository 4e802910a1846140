/*
 * Checks when the rating prompt appears and how its buttons change the stored rating state, using
 * the app's real storage and databases. The prompt depends on a launch count kept in storage and
 * on the user having data in the app, such as visited topics, bookmarks or search history. The
 * asked helper reads the use case that decides whether to ask, and the view model's visible flag
 * shows what the screen would display.
 */
package flow.rating

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import flow.appGraph
import flow.awaitUntil
import flow.database.dao.BookmarkDao
import flow.database.dao.SearchHistoryDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.BookmarkEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.VisitedTopicEntity
import flow.domain.usecase.ObserveRatingRequestUseCase
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.securestorage.PreferencesStorage
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.melrovex.app.FlowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as FlowApplication
    private val graph = appGraph()
    private val storage = graph.secureStorageProvider.get() as PreferencesStorage
    private val visited = graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao

    private fun launch() = viewModel(RatingViewModel::class.java)

    private fun RatingViewModel.visible() = container.stateFlow.value.visible

    /**
     * Takes only the first emission; if none arrives within 5 s, withTimeout throws and the test
     * fails.
     */
    private fun asked() = runBlocking { withTimeout(5000) { (graph.observeRatingRequestUseCaseProvider.get() as ObserveRatingRequestUseCase)().first() } }

    @Test
    fun asksFromTheLaunchCountOnOnlyAUserWhoUsedTheApp() {
        runBlocking {
            storage.setRatingLaunchCount(3)
            // Six visited topics count as use of the app.
            for (id in 1..6) visited.insert(VisitedTopicEntity("$id", id.toLong(), "Seen", null, null, null, null, null, null, null, null, null))
        }
        val first = launch()
        // The launch is counted when the screen first reads the prompt's state.
        assertFalse(first.visible())
        awaitUntil { runBlocking { storage.getRatingLaunchCount() } == 4 }
        // The count raised from 3 to 4 by this launch is not yet enough to ask.
        assertFalse(asked())
        assertFalse(first.visible())

        val second = launch()
        // The next launch does bring up the prompt.
        awaitUntil { second.visible() }
        runBlocking { visited.deleteAll() }
        // Deleting every visited topic hides the prompt again, so it follows the stored use while
        // it is shown.
        awaitUntil { !second.visible() }
    }

    @Test
    fun askLaterRestartsTheCountAndNeverKeepsItAway() {
        runBlocking {
            storage.setRatingLaunchCount(4)
            // Three bookmarks count as use here.
            for (id in 1..3) (graph.providesBookmarkDaoProvider.get() as BookmarkDao).insert(BookmarkEntity("$id", 1L, Category("$id", "Movies"), emptyList(), emptyList()))
        }
        val viewModel = launch()
        awaitUntil { viewModel.visible() }
        viewModel.intent(viewModel.onAskLaterClick())
        awaitUntil { !viewModel.visible() }
        // Ask later resets the count to 0 and sets the postponed flag.
        assertEquals(0, runBlocking { storage.getRatingLaunchCount() })
        assertTrue(runBlocking { storage.getRatingPostponed() })

        runBlocking { storage.setRatingLaunchCount(4) }
        val again = launch()
        // Postponed alone does not block the prompt once the count is back at 4.
        awaitUntil { again.visible() }
        again.intent(again.onNeverAskAgainClick())
        awaitUntil { !again.visible() }
        runBlocking { storage.setRatingLaunchCount(100) }
        launch()
        // After never ask again, even a count of 100 does not ask.
        assertFalse(asked())
    }

    @Test
    fun rateOpensTheStorePageOnceAndForAll() {
        val link = "market://details?id=${app.packageName}"
        // Registers a default activity for the store link's view intent, so starting that intent
        // resolves under Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { isDefault = true; activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" } },
        )
        runBlocking {
            storage.setRatingLaunchCount(4)
            // Four search history rows count as use.
            for (query in listOf("linux", "bsd", "haiku", "plan9")) {
                (graph.providesSearchHistoryDaoProvider.get() as SearchHistoryDao)
                    .insert(SearchHistoryEntity(0, 1L, query, Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null))
            }
        }
        val viewModel = launch()
        awaitUntil { viewModel.visible() }
        viewModel.intent(viewModel.onRatingClick())
        // The prompt on the activity's screen takes the effect and opens the store's page.
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one found is kept across
        // polls.
        awaitUntil { opened = opened ?: shadowOf(app).nextStartedActivity; opened != null && !viewModel.visible() }
        assertEquals(Uri.parse(link), opened!!.data)
        // Rating disables the prompt for good.
        assertTrue(runBlocking { storage.getRatingDisabled() })
    }
}
