package flow.search.result.categories

import flow.awaitUntil
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.models.forum.Category
import flow.models.settings.Endpoint
import flow.search.result.domain.models.ForumTreeItem
import flow.search.result.domain.models.`ForumTreeItem$Category`
import flow.search.result.domain.models.`ForumTreeItem$Group`
import flow.search.result.domain.models.`ForumTreeItem$Root`
import flow.search.result.domain.models.SelectState
import flow.search.nextSideEffect
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.FlowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class CategorySelectionViewModelTest {
    private val server = FlowServer()
    private val graph = (RuntimeEnvironment.getApplication() as FlowApplication).generatedComponent()
        as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
    private var port = 0

    @Before
    fun pointTheAppAtTheServer() {
        port = server.start()
        runBlocking { (graph.setEndpointUseCaseProvider.get() as SetEndpointUseCaseImpl)(Endpoint.Mirror("localhost:$port")) }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun CategorySelectionViewModel.items(): List<ForumTreeItem> =
        (container.stateFlow.value as? `CategorySelectionState$Success`)?.items.orEmpty().map { it as ForumTreeItem }

    private fun CategorySelectionViewModel.await(vararg rows: ForumTreeItem) = awaitUntil { items() == rows.toList() }


    private val movies = `ForumTreeItem$Root`("1", "Movies", true, false)
    private val music = `ForumTreeItem$Root`("2", "Music", true, false)
    private val books = `ForumTreeItem$Root`("3", "Books", true, false)

    @Test
    fun selectingAGroupSelectsItAndItsCategories() {
        val viewModel = viewModel(CategorySelectionViewModel::class.java)
        viewModel.await(movies, music, books)
        viewModel.intent(viewModel.onExpandClick(movies))
        val foreign = `ForumTreeItem$Group`("11", "Foreign films", true, false, SelectState.Unselected)
        val animation = `ForumTreeItem$Group`("12", "Animation", false, false, SelectState.Unselected)
        viewModel.await(`ForumTreeItem$Root`("1", "Movies", true, true), foreign, animation, music, books)

        viewModel.intent(viewModel.onSelectClick(foreign))
        val group = listOf(Category("11", "Foreign films"), Category("111", "Classics"), Category("112", "Documentaries"))
        assertEquals(`CategorySelectionSideEffect$OnSelect`(group), viewModel.nextSideEffect())
        val selected = `ForumTreeItem$Group`("11", "Foreign films", true, false, SelectState.Selected)
        viewModel.await(`ForumTreeItem$Root`("1", "Movies", true, true), selected, animation, music, books)

        viewModel.intent(viewModel.onSelectClick(selected))
        assertEquals(`CategorySelectionSideEffect$OnRemove`(group), viewModel.nextSideEffect())
        viewModel.await(`ForumTreeItem$Root`("1", "Movies", true, true), foreign, animation, music, books)
    }

    @Test
    fun oneSelectedCategoryPartSelectsItsGroupAndACollapsedRootHidesItsGroups() {
        val viewModel = viewModel(CategorySelectionViewModel::class.java)
        viewModel.await(movies, music, books)
        viewModel.intent(viewModel.onSelectedCategories(listOf(Category("111", "Classics"))))
        viewModel.intent(viewModel.onExpandClick(movies))
        viewModel.intent(viewModel.onExpandClick(`ForumTreeItem$Group`("11", "Foreign films", true, false, SelectState.PartSelected)))
        val expandedMovies = `ForumTreeItem$Root`("1", "Movies", true, true)
        viewModel.await(
            expandedMovies,
            `ForumTreeItem$Group`("11", "Foreign films", true, true, SelectState.PartSelected),
            `ForumTreeItem$Category`("111", "Classics", SelectState.Selected),
            `ForumTreeItem$Category`("112", "Documentaries", SelectState.Unselected),
            `ForumTreeItem$Group`("12", "Animation", false, false, SelectState.Unselected),
            music,
            books,
        )
        viewModel.intent(viewModel.onExpandClick(expandedMovies))
        viewModel.await(movies, music, books)
    }

    @Test
    fun aStoppedServerGivesAnErrorAndRetryLoadsTheTree() {
        server.stop()
        val viewModel = viewModel(CategorySelectionViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value is `CategorySelectionState$Error` }

        server.start(port)
        viewModel.intent(viewModel.onRetry())
        viewModel.intent(viewModel.loadForumTree())
        viewModel.await(movies, music, books)
    }
}
