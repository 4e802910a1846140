/*
 * Exercises the connections view model end to end. A mirror pointing at a locally started server
 * is added, selected and removed. The visible list, the stored endpoints, the saved setting and
 * the API the graph builds are each checked after the step that should change them. A second test
 * removes the active network through Robolectric's connectivity shadow and expects every endpoint
 * to be reported offline. The server is stopped after each test.
 */
package flow.connection

import android.content.Context
import android.net.ConnectivityManager
import flow.appGraph
import flow.awaitUntil
import flow.database.dao.EndpointDao_Impl
import flow.database.entity.EndpointEntity
import flow.domain.model.endpoint.EndpointStatus
import flow.models.settings.Endpoint
import flow.network.data.NetworkApiRepository
import flow.securestorage.PreferencesStorage
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.melrovex.app.FlowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class ConnectionsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as FlowApplication
    private val graph = appGraph()
    private val server = FlowServer()

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Compares endpoints only, ignoring each row's status and selection flags.
     */
    private fun ConnectionsViewModel.endpoints() = container.stateFlow.value.connections.map { it.endpoint }

    @Test
    fun addsSelectsAndRemovesAMirror() {
        val mirror = Endpoint.Mirror("localhost:${server.start()}")
        val viewModel = viewModel(ConnectionsViewModel::class.java)
        // In a fresh app the two built-in endpoints come first, Proxy is selected, and with the
        // network up both are ONLINE.
        awaitUntil { viewModel.endpoints() == listOf(Endpoint.Proxy, Endpoint.Rutracker) }
        assertEquals(Endpoint.Proxy, viewModel.container.stateFlow.value.selected?.endpoint)
        assertTrue(viewModel.container.stateFlow.value.connections.all { it.status == EndpointStatus.ONLINE })

        viewModel.perform(ConnectionsAction.AddClick)
        assertEquals(ConnectionsSideEffect.ShowConnectionDialog, runBlocking { withTimeout(5000) { viewModel.container.sideEffectFlow.first() } })
        // Only the host string is passed, yet the list then holds an equal Mirror, so the view
        // model builds the Mirror from it.
        viewModel.perform(ConnectionsAction.AddEndpoint(mirror.host))
        awaitUntil { viewModel.endpoints() == listOf(Endpoint.Proxy, Endpoint.Rutracker, mirror) }
        val dao = graph.providesEndpointDaoProvider.get() as EndpointDao_Impl
        // Only the added mirror is a row in the endpoint table; the built-in endpoints are not
        // stored there.
        assertEquals(listOf(EndpointEntity(mirror.host)), runBlocking { dao.observeAll().first() })

        viewModel.perform(ConnectionsAction.SelectClick(mirror))
        awaitUntil { viewModel.container.stateFlow.value.selected?.endpoint == mirror }
        // Selection flags follow list order, so the third entry, the mirror, is the only one
        // selected.
        assertEquals(listOf(false, false, true), viewModel.container.stateFlow.value.connections.map { it.selected })
        val captcha = runBlocking { (graph.networkApiRepositoryProvider.get() as NetworkApiRepository).getApi().captcha() }
        // The API is fetched after the switch, so a captcha URL on the mirror's host shows the
        // network layer now uses the selected endpoint.
        assertTrue(captcha.url.startsWith("http://${mirror.host}/"))

        viewModel.perform(ConnectionsAction.RemoveClick(mirror))
        awaitUntil { viewModel.endpoints() == listOf(Endpoint.Proxy, Endpoint.Rutracker) }
        // Removing the selected mirror falls back to Proxy, both in the state and in the saved
        // settings.
        awaitUntil { viewModel.container.stateFlow.value.selected?.endpoint == Endpoint.Proxy }
        assertEquals(Endpoint.Proxy, runBlocking { (graph.secureStorageProvider.get() as PreferencesStorage).getSettings().endpoint })
    }

    @Test
    fun showsOfflineWithoutANetwork() {
        // A null active network makes the connectivity manager report no connection, and both
        // built-in endpoints then show OFFLINE.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val viewModel = viewModel(ConnectionsViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value.connections.size == 2 }
        assertTrue(viewModel.container.stateFlow.value.connections.all { it.status == EndpointStatus.OFFLINE })
    }
}
