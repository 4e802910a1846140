/*
 * Checks the menu view model against the app's real settings storage, databases and work manager,
 * with no server. Settings seeded in storage show up in the menu state. Changing a sync period
 * writes it back and schedules or cancels the matching periodic work. Each clear action empties
 * its own set of stores, and each link action emits an OpenLink side effect.
 */
package flow.menu

import androidx.work.impl.WorkManagerImpl
import flow.appGraph
import flow.awaitUntil
import flow.nextSideEffect
import flow.database.dao.BookmarkDao
import flow.database.dao.FavoriteSearchDao
import flow.database.dao.FavoriteSearchDao_Impl
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.SearchHistoryDao
import flow.database.dao.SuggestDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.BookmarkEntity
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.SuggestEntity
import flow.database.entity.VisitedTopicEntity
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.settings.Endpoint
import flow.models.settings.Settings
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.securestorage.PreferencesStorage
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    private val graph = appGraph()
    private val storage = graph.secureStorageProvider.get() as PreferencesStorage
    private val favorites = graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
    private val bookmarks = graph.providesBookmarkDaoProvider.get() as BookmarkDao
    private val suggests = graph.providesSuggestDaoProvider.get() as SuggestDao
    private val searchHistory = graph.providesSearchHistoryDaoProvider.get() as SearchHistoryDao
    private val favoriteSearches = graph.providesFavoriteSearchDaoProvider.get() as FavoriteSearchDao
    private val visited = graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao

    @Test
    fun syncPeriodChoicesAreStoredAndScheduleTheirWork() {
        // Settings take the endpoint, theme, favorites sync period and bookmarks sync period in
        // that order; MenuState mirrors the last three.
        runBlocking { storage.saveSettings(Settings(Endpoint.Proxy, Theme.DARK, SyncPeriod.HOUR, SyncPeriod.OFF)) }
        val viewModel = viewModel(MenuViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value == MenuState(Theme.DARK, SyncPeriod.HOUR, SyncPeriod.OFF) }

        // The implementation class exposes periodicWork, keyed by the unique work names checked
        // below.
        val workManager = graph.workManagerProvider.get() as WorkManagerImpl
        viewModel.intent(viewModel.onSetFavoritesSyncPeriod(SyncPeriod.DAY))
        viewModel.intent(viewModel.onSetBookmarksSyncPeriod(SyncPeriod.SIX_HOURS))
        awaitUntil { viewModel.container.stateFlow.value == MenuState(Theme.DARK, SyncPeriod.DAY, SyncPeriod.SIX_HOURS) }
        assertEquals(Settings(Endpoint.Proxy, Theme.DARK, SyncPeriod.DAY, SyncPeriod.SIX_HOURS), runBlocking { storage.getSettings() })
        awaitUntil { "sync_favorites" in workManager.periodicWork && "sync_bookmarks" in workManager.periodicWork }
        // A DAY period repeats every 24 h, which is 24 × 3,600,000 = 86,400,000 ms.
        assertEquals(24 * 3_600_000L, workManager.periodicWork.getValue("sync_favorites").repeatIntervalMillis)

        viewModel.intent(viewModel.onSetFavoritesSyncPeriod(SyncPeriod.OFF))
        // Turning a period OFF cancels its work by name and leaves the other period's work in
        // place.
        awaitUntil { "sync_favorites" !in workManager.periodicWork }
        assertTrue("sync_bookmarks" in workManager.periodicWork)
        assertEquals(SyncPeriod.OFF, runBlocking { storage.getSettings() }.favoritesSyncPeriod)
    }

    @Test
    fun eachClearEmptiesExactlyItsStores() {
        runBlocking {
            // Each store gets one row, so every count starts at 1 and each clear shows exactly
            // which stores it reaches.
            favorites.insert(FavoriteTopicEntity("3", 1L, "Kept", null, null, null, null, null, null, null, null, null, false))
            bookmarks.insert(BookmarkEntity("7", 1L, Category("7", "Movies"), emptyList(), emptyList()))
            suggests.insert(SuggestEntity(0, 1L, "linux"))
            searchHistory.insert(SearchHistoryEntity(0, 1L, "linux", Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null))
            visited.insert(VisitedTopicEntity("5", 1L, "Seen", null, null, null, null, null, null, null, null, null))
        }
        // The pinned searches have no insert of their own in the app.
        val db = (favoriteSearches as FavoriteSearchDao_Impl).__db
        // The generated DAO's database handle lets the test write the pinned search with a raw
        // insert, binding id 1.
        db.openHelper.writableDatabase.compileStatement("INSERT INTO FavoriteSearch (id) VALUES (?)").apply { bindLong(1, 1L) }.executeInsert()
        val viewModel = viewModel(MenuViewModel::class.java)
        // Counts come in the order favorites, bookmarks, suggests, search history, pinned searches
        // and visited; observed stores are read through their first current emission.
        fun counts() = runBlocking {
            listOf(
                favorites.getAll().size, bookmarks.getAll().size, suggests.observeAll().first().size,
                searchHistory.observeAll().first().size, favoriteSearches.observeAll().first().size, visited.observeIds().first().size,
            )
        }

        assertEquals(listOf(1, 1, 1, 1, 1, 1), counts())

        viewModel.intent(viewModel.onClearFavoritesConfirmation())
        // Clearing favorites reaches only the first store.
        awaitUntil { counts() == listOf(0, 1, 1, 1, 1, 1) }
        viewModel.intent(viewModel.onClearBookmarksConfirmation())
        awaitUntil { counts() == listOf(0, 0, 1, 1, 1, 1) }
        viewModel.intent(viewModel.onClearHistoryConfirmation())
        // The history clear empties the last four stores together: suggests, search history,
        // pinned searches and visited topics.
        awaitUntil { counts() == listOf(0, 0, 0, 0, 0, 0) }
    }

    @Test
    fun eachLinkOpensItsOwnAddress() {
        val viewModel = viewModel(MenuViewModel::class.java)
        // Each click's intent is followed by a read of its next side effect, which must be an
        // OpenLink.
        val links = listOf(viewModel.onRightsClick(), viewModel.onPrivacyPolicyClick(), viewModel.onAboutClick(), viewModel.onSendFeedbackClick())
            .map { viewModel.intent(it); (viewModel.nextSideEffect() as MenuSideEffect.OpenLink).link }
        // Four distinct links, one for each action.
        assertEquals(4, links.toSet().size)
        assertTrue(links.all { it.startsWith("https://") })
    }
}
