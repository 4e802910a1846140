/*
 * Checks the account screen's view model on the app's real Robolectric graph. Its state follows
 * the stored account, and logging out first asks for confirmation, then forgets the account and
 * empties the local stores. Rows are written through the graph's DAOs and storage before the view
 * model is created, so its first state already reflects them. The waits poll the state while
 * running the main looper.
 */
package flow.account

import flow.appGraph
import flow.awaitUntil
import flow.database.dao.BookmarkDao
import flow.database.dao.SearchHistoryDao
import flow.database.dao.SuggestDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.BookmarkEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.SuggestEntity
import flow.database.entity.VisitedTopicEntity
import flow.models.auth.AuthState
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.securestorage.PreferencesStorage
import flow.securestorage.model.Account
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.melrovex.app.FlowApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as FlowApplication
    private val graph = appGraph()
    private val storage = graph.secureStorageProvider.get() as PreferencesStorage
    private val visited = graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao

    private fun viewModel() = viewModel(AccountViewModel::class.java)

    @Test
    fun showsUnauthorizedWithoutAStoredAccount() {
        val viewModel = viewModel()
        // Robolectric gives each test a fresh application, so no account is saved here and the
        // state must settle on Unauthorized.
        awaitUntil { viewModel.container.stateFlow.value == AuthState.Unauthorized }
    }

    @Test
    fun logoutAsksFirstThenForgetsTheAccountAndEmptiesTheStores() {
        runBlocking {
            // Every store gets one row, so the emptiness checks at the end prove the logout
            // cleared it rather than it having been empty all along.
            storage.saveAccount(Account("1", "alice", "secret", "token", "http://localhost/a.png"))
            (graph.providesBookmarkDaoProvider.get() as BookmarkDao).insert(BookmarkEntity("7", 1L, Category("7", "Movies"), emptyList(), emptyList()))
            (graph.providesSuggestDaoProvider.get() as SuggestDao).insert(SuggestEntity(0, 1L, "linux"))
            (graph.providesSearchHistoryDaoProvider.get() as SearchHistoryDao)
                .insert(SearchHistoryEntity(0, 1L, "linux", Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null))
            visited.insert(VisitedTopicEntity("5", 1L, "Seen", null, null, null, null, null, null, null, null, null))
        }
        val viewModel = viewModel()
        // The state carries the saved name and avatar, which shows the account was read before the
        // logout begins.
        awaitUntil { viewModel.container.stateFlow.value == AuthState.Authorized("alice", "http://localhost/a.png") }

        viewModel.perform(AccountAction.LogoutClick)
        // The first click only emits the confirmation effect. withTimeout fails the test after
        // five seconds if no effect arrives.
        assertEquals(AccountSideEffect.ShowLogoutConfirmation, runBlocking { withTimeout(5000) { viewModel.container.sideEffectFlow.first() } })
        // The state is unchanged, so nothing has been signed out before the confirmation.
        assertEquals(AuthState.Authorized("alice", "http://localhost/a.png"), viewModel.container.stateFlow.value)

        viewModel.perform(AccountAction.ConfirmLogoutClick)
        // Visited topics are the last store the logout empties.
        awaitUntil { runBlocking { visited.observeIds().first() }.isEmpty() }
        // The state is awaited separately because emptying the stores and switching the state need
        // not happen in the same step.
        awaitUntil { viewModel.container.stateFlow.value == AuthState.Unauthorized }
        // These reads run once without polling, relying on the waits above having seen the logout
        // finish.
        runBlocking {
            assertEquals(null, storage.getAccount())
            assertEquals(emptyList<BookmarkEntity>(), (graph.providesBookmarkDaoProvider.get() as BookmarkDao).getAll())
            assertEquals(emptyList<SuggestEntity>(), (graph.providesSuggestDaoProvider.get() as SuggestDao).observeAll().first())
            assertEquals(emptyList<SearchHistoryEntity>(), (graph.providesSearchHistoryDaoProvider.get() as SearchHistoryDao).observeAll().first())
        }
    }
}
