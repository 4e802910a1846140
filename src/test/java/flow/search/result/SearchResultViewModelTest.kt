/*
 * Exercises the search result view model against a local FlowServer after a sign-in. Each test
 * builds the view model with a Filter placed in its creation bundle, then polls the state until
 * topics or a load error appear. One test checks three things: a category given by id alone comes
 * back named, the search is saved to history, and the favorite star toggles on a topic. The other
 * checks that a refresh error clears through a retry once the server runs again.
 */
package flow.search.result

import android.os.Bundle
import flow.appGraph
import flow.awaitUntil
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.domain.model.LoadState
import flow.models.forum.Category
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Search
import flow.models.search.Sort
import flow.signIn
import flow.startForApp
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class SearchResultViewModelTest {
    private val server = FlowServer()
    private val graph = appGraph()

    @Before
    fun signInOnTheServer() {
        server.startForApp()
        signIn()
    }

    @After
    fun stopServer() = server.stop()

    private fun open(filter: Filter) = viewModel(SearchResultViewModel::class.java, Bundle().apply { putSerializable("filter", filter) })

    /**
     * Any content other than SearchResultContent.Content reads as an empty list, so the awaits can
     * poll it before the first load.
     */
    private fun SearchResultViewModel.topics() = (container.stateFlow.value.searchContent as? SearchResultContent.Content)?.topics.orEmpty()

    @Test
    fun aSearchIsStoredWithItsCategoriesNamedAndTheStarMarksAFavorite() {
        // The topics of "Foreign films", by id only.
        val viewModel = open(Filter(null, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, listOf(Category("11", ""))))
        awaitUntil { viewModel.topics().size == 5 }
        val named = Filter(null, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, listOf(Category("11", "Foreign films")))
        // The state's filter now has the name "Foreign films" filled in for category "11". The
        // history check below expects this named filter, not the one that was passed in.
        assertEquals(named, viewModel.container.stateFlow.value.filter)
        val history = graph.searchHistoryRepositoryProvider.get() as SearchHistoryRepositoryImpl
        // Each poll reads the first emission of the history flow. The stored searches must be
        // exactly one, holding the named filter.
        awaitUntil { (runBlocking { history.observeAll().first() } as List<*>).map { (it as Search).filter } == listOf(named) }

        val star = viewModel.topics().first()
        viewModel.intent(viewModel.onFavoriteClick(star))
        // The topic is found again by id rather than by position, so the check depends only on
        // that topic's isFavorite flag.
        awaitUntil { viewModel.topics().first { it.topic.id == star.topic.id }.isFavorite }
    }

    @Test
    fun aStoppedServerGivesAnErrorAndRetryRecovers() {
        // The server stops before the view model exists, so its first refresh fails.
        server.stop()
        val viewModel = open(Filter("night", Sort.SEEDS, Order.ASCENDING, Period.ALL_TIME, null, null))
        awaitUntil { viewModel.container.stateFlow.value.loadStates.refresh is LoadState.Error }

        // Started again on another port, with the same sign-ins.
        server.startForApp()
        viewModel.intent(viewModel.onRetryClick())
        awaitUntil { viewModel.topics().isNotEmpty() }
        // Every returned title must contain "night" in any case, which shows that the retry kept
        // the query from the filter.
        assertTrue(viewModel.topics().all { it.topic.title.contains("night", ignoreCase = true) })
    }
}
