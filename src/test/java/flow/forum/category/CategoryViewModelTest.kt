/*
 * Exercises the category page view model against a local stub server and the app's real databases.
 * It covers paging of a category's topics, a retry after a failed page, per-topic flags drawn from
 * the visited, favorite and bookmark stores, and a refresh of the forum tree when the stored tree
 * lacks the requested id. Each test opens the screen with an id argument and then polls the state
 * flow until the expected state appears.
 */
package flow.forum.category

import android.os.Bundle
import flow.appGraph
import flow.awaitUntil
import flow.data.impl.repository.ForumRepositoryImpl
import flow.database.dao.BookmarkDao
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.VisitedTopicEntity
import flow.domain.model.LoadState
import flow.models.forum.Forum
import flow.models.forum.ForumCategory
import flow.models.topic.TopicModel
import flow.startForApp
import flow.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {
    /**
     * A mutable list, so a test can stop the first server and start a replacement; the After hook
     * stops every one.
     */
    private val servers = mutableListOf(FlowServer().startForApp())
    private val graph = appGraph()
    private val bookmarks = graph.providesBookmarkDaoProvider.get() as BookmarkDao

    @After
    fun stop() = servers.forEach { it.stop() }

    private fun open(id: String) = viewModel(CategoryViewModel::class.java, Bundle().apply { putString("id", id) })

    private val CategoryViewModel.state get() = container.stateFlow.value

    private fun CategoryViewModel.awaitLoaded(): CategoryPageState {
        // A model alone is not enough: the first page's refresh must also have finished before
        // topics are read.
        awaitUntil { state.categoryModel != null && state.loadStates.refresh is LoadState.NotLoading }
        return state
    }

    /**
     * Throws if the topic is not among the loaded pages.
     */
    private fun CategoryPageState.topic(id: String): TopicModel = topics.first { it.topic.id == id }

    @Test
    fun aFailedNextPageLoadsOnRetry() {
        val viewModel = open("11")
        viewModel.awaitLoaded()
        // With the server gone only the next page fails, and the first page's 5 topics stay in the
        // state.
        servers.forEach { it.stop() }
        viewModel.perform(CategoryAction.ListBottomReached)
        awaitUntil { viewModel.state.loadStates.append is LoadState.Error }
        assertEquals(5, viewModel.state.topics.size)

        servers += FlowServer().startForApp()
        viewModel.perform(CategoryAction.RetryClick)
        awaitUntil { viewModel.state.loadStates.append == LoadState.NotLoading(true) }
        // The retry against the new server appends 3 topics, giving 5 + 3 = 8.
        assertEquals(8, viewModel.state.topics.size)
    }

    @Test
    fun topicFlagsFollowVisitedFavoritesAndTheBookmarksNewTopics() {
        val viewModel = open("11")
        // Before any store is written, no topic carries any of the four flags.
        assertTrue(viewModel.awaitLoaded().topics.none { it.isVisited || it.isFavorite || it.isNew || it.hasUpdate })
        runBlocking {
            (graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao)
                .insert(VisitedTopicEntity("5002", 1, "Night Train", null, null, null, null, null, null, null, null, null))
            (graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao)
                .insert(FavoriteTopicEntity("5003", 1, "The Long Road", null, null, null, null, null, null, null, null, null, true))
        }
        // The bookmark row must exist before its newTopics can be copied and rewritten below.
        viewModel.perform(CategoryAction.BookmarkClick)
        awaitUntil { viewModel.state.categoryModel?.isBookmark == true }
        runBlocking { bookmarks.insert(bookmarks.get("11")!!.copy(newTopics = listOf("5004"))) }

        // Waits on both the bookmark's count and topic 5004's isNew, so the snapshot taken next
        // sees them together.
        awaitUntil { viewModel.state.topic("5004").isNew && viewModel.state.categoryModel?.newTopicsCount == 1 }
        val state = viewModel.state
        assertEquals(1, state.categoryModel?.newTopicsCount)
        // Each list reads isVisited, isFavorite, isNew and hasUpdate: 5002 is only visited, while
        // 5003 is a favorite whose stored entity also yields hasUpdate.
        assertEquals(listOf(true, false, false, false), state.topic("5002").let { listOf(it.isVisited, it.isFavorite, it.isNew, it.hasUpdate) })
        assertEquals(listOf(false, true, false, true), state.topic("5003").let { listOf(it.isVisited, it.isFavorite, it.isNew, it.hasUpdate) })
        assertFalse(state.topic("5001").isNew)
    }

    @Test
    fun anIdTheStoredTreeLacksRefreshesTheTree() {
        val forumRepository = graph.forumRepositoryProvider.get() as ForumRepositoryImpl
        // The stored tree holds only the Movies root, so neither 31 nor 21 can be found in it.
        runBlocking { forumRepository.store(Forum(listOf(ForumCategory("1", "Movies", emptyList())))) }
        val viewModel = open("31")
        assertEquals("Science fiction", viewModel.awaitLoaded().categoryModel?.category?.name)
        // Opening 31 made the repository fetch the full tree, which also brought in category 21.
        assertNotNull(runBlocking { forumRepository.get("21") })

        val unknown = open("999")
        // An id that the fresh tree also lacks ends in a refresh error and leaves no model.
        awaitUntil { unknown.state.loadStates.refresh is LoadState.Error }
        assertNull(unknown.state.categoryModel)
    }
}
