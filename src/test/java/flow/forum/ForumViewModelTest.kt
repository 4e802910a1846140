package flow.forum

import flow.awaitUntil
import flow.startForApp
import flow.viewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

    /** The names of data.json's top-level categories. */
    private val topLevelNames = Json.parseToJsonElement(File("stubs/server/data.json").readText()).jsonObject
        .getValue("forum").jsonObject.getValue("children").jsonArray.map { it.jsonObject.getValue("name").jsonPrimitive.content }

    private fun startServer() {
        servers += FlowServer().startForApp()
    }

    @Before
    fun start() = startServer()

    @After
    fun stop() = servers.forEach { it.stop() }

    private fun ForumViewModel.awaitState(): ForumState {
        awaitUntil { container.stateFlow.value != ForumState.Loading }
        return container.stateFlow.value
    }

    @Test
    fun loadsTheTreeExpandsOneRowAndOpensAChild() {
        val viewModel = viewModel(ForumViewModel::class.java)
        val rows = (viewModel.awaitState() as ForumState.Loaded).forum
        assertEquals(topLevelNames, rows.map { it.item.name })
        assertEquals(listOf("Classics", "Documentaries"), rows[0].item.children[0].children.map { it.name })

        viewModel.intent(viewModel.onExpandClick(rows[1]))
        awaitUntil { (viewModel.container.stateFlow.value as ForumState.Loaded).forum[1].expanded }
        assertEquals(listOf(false, true, false), (viewModel.container.stateFlow.value as ForumState.Loaded).forum.map { it.expanded })

        viewModel.intent(viewModel.onCategoryClick(rows[0].item.children[1]))
        assertEquals(ForumSideEffect.OpenCategory("12"), runBlocking { viewModel.container.sideEffectFlow.first() })
    }

    @Test
    fun aStoredTreeLoadsWithoutTheServer() {
        val first = (viewModel(ForumViewModel::class.java).awaitState() as ForumState.Loaded).forum
        servers.forEach { it.stop() }
        assertEquals(first, (viewModel(ForumViewModel::class.java).awaitState() as ForumState.Loaded).forum)
    }

    @Test
    fun withNothingStoredAndNoServerItFailsUntilARetryReachesTheServer() {
        servers.forEach { it.stop() }
        val viewModel = viewModel(ForumViewModel::class.java)
        assertTrue(viewModel.awaitState() is ForumState.Error)
        startServer()
        viewModel.intent(viewModel.loadForum())
        awaitUntil { viewModel.container.stateFlow.value is ForumState.Loaded }
    }
}
