package flow.search

import androidx.lifecycle.viewModelScope
import flow.appGraph
import flow.awaitUntil
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.database.dao.FavoriteSearchDao
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.securestorage.PreferencesStorage
import flow.securestorage.model.Account
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val graph = appGraph()


    @Test
    fun signedOutItAsksToLogIn() {
        val viewModel = viewModel(SearchViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value == SearchState.Unauthorised }
        viewModel.intent(viewModel.onLoginClick())
        assertEquals(SearchSideEffect.OpenLogin, viewModel.nextSideEffect())
    }

    @Test
    fun pinnedSearchesComeFirstAndADeletedOneLosesItsPin() {
        val history = graph.searchHistoryRepositoryProvider.get() as SearchHistoryRepositoryImpl
        runBlocking {
            (graph.secureStorageProvider.get() as PreferencesStorage).saveAccount(Account("1", "alice", "secret", "token", "http://localhost/a.png"))
            history.add(Filter("linux", Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null))
            Thread.sleep(5)
            history.add(Filter("jazz", Sort.SEEDS, Order.ASCENDING, Period.LAST_WEEK, null, null))
        }
        val viewModel = viewModel(SearchViewModel::class.java)
        fun state() = viewModel.container.stateFlow.value
        awaitUntil { (state() as? SearchState.SearchList)?.other?.size == 2 }
        val (jazz, linux) = (state() as SearchState.SearchList).other
        assertEquals("jazz", jazz.filter.query)

        viewModel.viewModelScope.launch(block = viewModel.onPinItemClick(linux))
        awaitUntil { state() == SearchState.SearchList(listOf(linux), listOf(jazz)) }
        viewModel.viewModelScope.launch(block = viewModel.onUnpinItemClick(linux))
        awaitUntil { state() == SearchState.SearchList(emptyList(), listOf(jazz, linux)) }

        viewModel.viewModelScope.launch(block = viewModel.onPinItemClick(jazz))
        awaitUntil { state() == SearchState.SearchList(listOf(jazz), listOf(linux)) }
        viewModel.viewModelScope.launch(block = viewModel.onDeleteItemClick(jazz))
        awaitUntil { state() == SearchState.SearchList(emptyList(), listOf(linux)) }
        // The history row goes first, its pin right after.
        awaitUntil { runBlocking { (graph.providesFavoriteSearchDaoProvider.get() as FavoriteSearchDao).observeAll().first() }.isEmpty() }

        viewModel.intent(viewModel.onSearchItemClick(linux))
        assertEquals(SearchSideEffect.OpenSearch(linux.filter), viewModel.nextSideEffect())
        viewModel.viewModelScope.launch(block = viewModel.onDeleteItemClick(linux))
        awaitUntil { state() == SearchState.Empty }
    }
}
