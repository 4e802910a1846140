/*
 * Tests the category selection view model over the forum tree served by FlowServer. The state is a
 * flat list of ForumTreeItem rows: the roots, each followed by the groups and categories of
 * whichever rows are expanded. Clicks and outside selections go in as orbit intents. await polls
 * until the row list equals the expected one exactly, so order and every flag count. Selecting a
 * group emits a side effect carrying the group with all its categories, and deselecting it emits
 * the matching removal.
 */
package flow.search.result.categories

import flow.appGraph
import flow.awaitUntil
import flow.models.forum.Category
import flow.search.result.domain.models.ForumTreeItem
import flow.search.result.domain.models.`ForumTreeItem$Category`
import flow.search.result.domain.models.`ForumTreeItem$Group`
import flow.search.result.domain.models.`ForumTreeItem$Root`
import flow.search.result.domain.models.SelectState
import flow.nextSideEffect
import flow.startForApp
import flow.viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class CategorySelectionViewModelTest {
    /**
     * A list rather than a single server, so that a server started later in a test is also stopped
     * in stopServers.
     */
    private val servers = mutableListOf(FlowServer().startForApp())

    @After
    fun stopServers() = servers.forEach { it.stop() }

    /**
     * Any state other than the success state reads as no rows.
     */
    private fun CategorySelectionViewModel.items(): List<ForumTreeItem> =
        (container.stateFlow.value as? `CategorySelectionState$Success`)?.items.orEmpty().map { it as ForumTreeItem }

    private fun CategorySelectionViewModel.await(vararg rows: ForumTreeItem) = awaitUntil { items() == rows.toList() }

    /**
     * The roots in their collapsed form. After onExpandClick, the last boolean turns true, as the
     * expected rows below show for Movies.
     */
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
        // The side effect lists the group itself first, then its two categories.
        val group = listOf(Category("11", "Foreign films"), Category("111", "Classics"), Category("112", "Documentaries"))
        assertEquals(`CategorySelectionSideEffect$OnSelect`(group), viewModel.nextSideEffect())
        val selected = `ForumTreeItem$Group`("11", "Foreign films", true, false, SelectState.Selected)
        viewModel.await(`ForumTreeItem$Root`("1", "Movies", true, true), selected, animation, music, books)

        // Clicking the row that is now selected toggles it back. The same three categories come
        // out as a removal, and the group returns to Unselected.
        viewModel.intent(viewModel.onSelectClick(selected))
        assertEquals(`CategorySelectionSideEffect$OnRemove`(group), viewModel.nextSideEffect())
        viewModel.await(`ForumTreeItem$Root`("1", "Movies", true, true), foreign, animation, music, books)
    }

    @Test
    fun oneSelectedCategoryPartSelectsItsGroupAndACollapsedRootHidesItsGroups() {
        val viewModel = viewModel(CategorySelectionViewModel::class.java)
        viewModel.await(movies, music, books)
        // Only "Classics" is chosen from outside. Its group then shows PartSelected, because
        // "Documentaries" stays unselected.
        viewModel.intent(viewModel.onSelectedCategories(listOf(Category("111", "Classics"))))
        viewModel.intent(viewModel.onExpandClick(movies))
        // Expanding the group lists its two categories beneath it, each with its own select state.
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
        // Collapsing the root also drops its group and that group's expanded categories, which
        // leaves the three roots.
        viewModel.intent(viewModel.onExpandClick(expandedMovies))
        viewModel.await(movies, music, books)
    }

    @Test
    fun aStoppedServerGivesAnErrorAndRetryLoadsTheTree() {
        // Stopping the only server before the view model is created makes its first tree load end
        // in the error state.
        servers[0].stop()
        val viewModel = viewModel(CategorySelectionViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value is `CategorySelectionState$Error` }

        // The new server is appended to servers so that stopServers shuts it down as well.
        servers += FlowServer().startForApp()
        viewModel.intent(viewModel.onRetry())
        viewModel.intent(viewModel.loadForumTree())
        viewModel.await(movies, music, books)
    }
}
