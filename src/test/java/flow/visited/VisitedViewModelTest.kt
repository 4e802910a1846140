/*
 * Checks the visited list's favorite star against a signed-in FlowServer. A visited row is put
 * straight into the DAO, and the view model lists it. Each click on the star must flip isFavorite
 * in the state and add or remove the topic in the server's favorites. The server side is read
 * through the favorites service from the app graph. By the end, the local favorites DAO must hold
 * no ids.
 */
package flow.visited

import flow.appGraph
import flow.signIn
import flow.startForApp
import flow.awaitUntil
import flow.data.api.service.FavoritesService
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.VisitedTopicEntity
import flow.models.topic.TopicModel
import flow.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class VisitedViewModelTest {
    private val server = FlowServer()
    private val graph = appGraph()
    private val favorites = graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
    private val serverFavorites = graph.favoritesServiceProvider.get() as FavoritesService

    @Before
    fun signInAtTheServer() {
        server.startForApp()
        signIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Any state other than VisitedList reads as no items. The cast to List<TopicModel> is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun VisitedViewModel.items(): List<TopicModel> =
        (container.stateFlow.value as? VisitedState.VisitedList)?.items as List<TopicModel>? ?: emptyList()

    /**
     * Asks the server for its favorites on every call and returns only their ids.
     */
    private fun serverIds() = runBlocking { serverFavorites.getFavorites().map { it.id } }

    @Test
    fun theStarAddsThenRemovesTheFavoriteHereAndOnTheServer() {
        // Only the id, timestamp and title are set. Every other field of the visited row is null.
        runBlocking {
            (graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao)
                .insert(VisitedTopicEntity("5004", 1, "Harbour Lights", null, null, null, null, null, null, null, null, null))
        }
        val viewModel = viewModel(VisitedViewModel::class.java)
        awaitUntil { viewModel.items().size == 1 }
        assertFalse(viewModel.items()[0].isFavorite)

        viewModel.intent(viewModel.onFavoriteClick(viewModel.items()[0]))
        // The wait holds until the local flag and the server's list both show the topic as a
        // favorite.
        awaitUntil { viewModel.items()[0].isFavorite && "5004" in serverIds() }

        viewModel.intent(viewModel.onFavoriteClick(viewModel.items()[0]))
        awaitUntil { !viewModel.items()[0].isFavorite && "5004" !in serverIds() }
        // After removal, no favorite id remains in the local DAO either.
        assertEquals(emptyList<String>(), runBlocking { favorites.getAllIds() })
    }
}
