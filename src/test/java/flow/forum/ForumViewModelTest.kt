/*
 * Checks that the forum tree is kept locally after one load, and that a failed first load recovers
 * once a server is reachable. Servers are kept in a list because a test may start a second one,
 * and @After stops all of them, including ones a test already stopped.
 */
package flow.forum

import flow.awaitUntil
import flow.startForApp
import flow.viewModel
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
class ForumViewModelTest {
    private val servers = mutableListOf<FlowServer>()

    private fun startServer() {
        servers += FlowServer().startForApp()
    }

    @Before
    fun start() = startServer()

    @After
    fun stop() = servers.forEach { it.stop() }

    private fun ForumViewModel.awaitState(): ForumState {
        // Any state other than Loading counts as settled, whether it is Loaded or Error.
        awaitUntil { container.stateFlow.value != ForumState.Loading }
        return container.stateFlow.value
    }

    @Test
    fun aStoredTreeLoadsWithoutTheServer() {
        val first = (viewModel(ForumViewModel::class.java).awaitState() as ForumState.Loaded).forum
        servers.forEach { it.stop() }
        // With every server stopped, the second view model can only have loaded the tree stored by
        // the first.
        assertEquals(first, (viewModel(ForumViewModel::class.java).awaitState() as ForumState.Loaded).forum)
    }

    @Test
    fun withNothingStoredAndNoServerItFailsUntilARetryReachesTheServer() {
        servers.forEach { it.stop() }
        val viewModel = viewModel(ForumViewModel::class.java)
        assertTrue(viewModel.awaitState() is ForumState.Error)
        startServer()
        // The retry is the same loadForum intent sent again, after the new server has set the
        // endpoint.
        viewModel.intent(viewModel.loadForum())
        awaitUntil { viewModel.container.stateFlow.value is ForumState.Loaded }
    }
}
