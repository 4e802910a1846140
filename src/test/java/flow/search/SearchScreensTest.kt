/*
 * Renders the search screens in a bare themed Compose view against the stub server, after signing
 * in before each test. It covers the pinned and recent rows of the search home, the query input
 * with its suggestions, and the results screen's paging, sort choice and category selection. Each
 * test checks both the view model's state and what the screen shows.
 */
package flow.search

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import android.os.Bundle
import flow.appGraph
import flow.domain.model.LoadState
import flow.models.forum.Category
import flow.search.input.SearchInputScreen
import flow.search.input.SearchInputViewModel
import flow.search.result.SearchResultContent
import flow.search.result.SearchResultScreen
import flow.search.result.SearchResultViewModel
import flow.awaitUntil
import flow.composeThemed
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.data.impl.repository.SuggestsRepositoryImpl
import flow.database.dao.FavoriteSearchDao
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.signIn
import flow.startForApp
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    /**
     * Created here but started in the Before hook, so that signIn runs against a live server.
     */
    private val server = FlowServer()
    private val graph = appGraph()

    @Before
    fun signInAtTheServer() {
        server.startForApp()
        signIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The row around [text] that holds its own actions. */
    private fun LayoutNode.rowOf(text: String): LayoutNode {
        // Climbs from the text's node until an ancestor also holds Delete; the text must sit in
        // such a row, because the climb uses parent!! and fails at the root.
        var node = find(text)
        while ("Delete" !in node.texts()) node = node.parent!!
        return node
    }

    /** Opens the results' app bar, which starts folded, so that the filter bar shows. */
    private fun ComposeView.expandAppBar() {
        root.click("Expand")
        awaitUntil { "DATE" in root.texts() }
    }

    /**
     * Sorted by date, newest first, over all time, with the last two fields null.
     */
    private fun filter(query: String) = Filter(query, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null)

    @Test
    fun searchShowsPinnedAndRecentRowsAndTheirActionsReachTheViewModel() {
        val history = graph.searchHistoryRepositoryProvider.get() as SearchHistoryRepositoryImpl
        runBlocking {
            history.add(filter("linux"))
            // The pause keeps the two entries from sharing a timestamp, so jazz is the newer one.
            Thread.sleep(5)
            history.add(filter("jazz"))
        }
        val viewModel = viewModel(SearchViewModel::class.java)
        // The three callbacks are no-ops; only the view model's effects are checked.
        val view = composeThemed { SearchScreen(viewModel, {}, {}, {}) }
        awaitUntil { "jazz" in view.root.texts() && "linux" in view.root.texts() }

        view.root.rowOf("linux").click("Pin")
        awaitUntil { view.root.texts().containsAll(listOf("PINNED", "RECENTS")) }
        // Pinning moves linux under PINNED, above the RECENTS section that keeps jazz.
        assertEquals(listOf("PINNED", "linux", "RECENTS", "jazz"), view.root.texts().filter { it in setOf("PINNED", "RECENTS", "linux", "jazz") })

        // A deleted search loses its pin too.
        view.root.rowOf("linux").click("Delete")
        awaitUntil { "linux" !in view.root.texts() }
        awaitUntil { runBlocking { (graph.providesFavoriteSearchDaoProvider.get() as FavoriteSearchDao).observeAll().first() }.isEmpty() }
    }

    @Test
    fun theInputSubmitsATypedQueryOrASuggestion() {
        val viewModel = viewModel(SearchInputViewModel::class.java)
        val opened = mutableListOf<Filter>()
        // The last callback collects each filter the screen opens.
        val view = composeThemed { SearchInputScreen(viewModel, {}, { opened += it }) }
        view.root.input("Query", "jazz")
        awaitUntil { "jazz" in view.root.texts() }
        view.root.click("Search")
        awaitUntil { opened.size == 1 }
        assertEquals("jazz", opened.single().query)

        view.root.input("Query", "ja")
        // Typing ja lists the stored query as a suggestion with its Edit action, and clicking the
        // suggestion's text submits it.
        awaitUntil { "Edit" in view.root.texts() }
        view.root.click("jazz")
        awaitUntil { opened.size == 2 }
        assertEquals("jazz", opened.last().query)
        // A query is stored once, however often it is searched.
        assertEquals(listOf("jazz"), runBlocking { (graph.suggestsRepositoryProvider.get() as SuggestsRepositoryImpl).observe().first() })
    }

    @Test
    fun resultsLoadMoreAtTheEndAndAFilterChoiceReloadsThem() {
        val filter = Filter(null, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, listOf(Category("11", "")))
        val viewModel = viewModel(SearchResultViewModel::class.java, Bundle().apply { putSerializable("filter", filter) })
        val view = composeThemed { SearchResultScreen(viewModel, {}, {}, {}) }
        fun topics() = (viewModel.container.stateFlow.value.searchContent as? SearchResultContent.Content)?.topics.orEmpty()
        // All 8 topics of category 11 must be in the state and on screen.
        awaitUntil { topics().size == 8 && topics().all { it.topic.title in view.root.texts() } }

        view.expandAppBar()
        // The DATE chip opens the sort choices, with TITLE among them.
        view.root.click("DATE")
        awaitUntil { "TITLE" in view.root.texts() }
        view.root.click("TITLE")
        awaitUntil {
            val state = viewModel.container.stateFlow.value
            // Waits for the new sort in the filter, the closed menu and a finished reload that has
            // topics.
            state.filter.sort == Sort.TITLE && "DATE" !in view.root.texts() && state.loadStates.refresh is LoadState.NotLoading && topics().isNotEmpty()
        }
        val titles = topics().map { it.topic.title }
        // Sorted by title, still descending, comparing the titles case-insensitively; the screen
        // lists them in the state's order.
        assertEquals(titles.sortedByDescending { it.lowercase() }, titles)
        assertEquals(titles, view.root.texts().filter { it in titles })
    }

    @Test
    fun aGroupChosenInCategorySelectionNarrowsTheResults() {
        val filter = Filter(null, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null)
        val viewModel = viewModel(SearchResultViewModel::class.java, Bundle().apply { putSerializable("filter", filter) })
        val view = composeThemed { SearchResultScreen(viewModel, {}, {}, {}) }
        val group = listOf(Category("11", "Foreign films"), Category("111", "Classics"), Category("112", "Documentaries"))
        // Null while no topics are loaded, so the waits below judge only real results.
        fun inGroup(): Boolean? = (viewModel.container.stateFlow.value.searchContent as? SearchResultContent.Content)
            ?.topics?.takeIf { it.isNotEmpty() }?.all { it.topic.category?.id in group.map { c -> c.id } }
        // With no category filter, the results include topics outside the group.
        awaitUntil { inGroup() == false }
        view.expandAppBar()
        view.root.click("Categories")
        awaitUntil { "Movies" in view.root.texts() }
        view.root.click("Movies")
        // The expanded root offers to collapse, above its groups.
        awaitUntil { "Collapse" in view.root.texts() }
        // Choosing Foreign films selects it together with its children, 111 and 112.
        view.root.click("Foreign films")

        awaitUntil { viewModel.container.stateFlow.value.filter.categories == group && "Foreign films · selected" in view.root.texts() }
        // The summary joins the selected names with commas.
        assertEquals("Foreign films, Classics, Documentaries", view.root.find("Foreign films, Classics, Documentaries").text)
        // The results reload and then hold only topics within the group.
        awaitUntil { inGroup() == true }
    }
}
