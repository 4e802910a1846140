package flow.favorites

import flow.startForApp
import flow.awaitUntil
import flow.database.dao.FavoriteTopicDao
import flow.database.AppDatabase
import flow.login.LoginViewModel
import flow.models.topic.TopicModel
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.FlowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    private val server = FlowServer()
    private val graph = (RuntimeEnvironment.getApplication() as FlowApplication).generatedComponent()
        as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
    private val favorites = graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao

    @Before
    fun pointTheAppAtTheServer() {
        server.startForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun afterLoginTheServersFavoritesFillTheListAndATapOpensOne() {
        val login = viewModel(LoginViewModel::class.java)
        login.intent(login.validateUsername("alice"))
        login.intent(login.validatePassword("wonderland"))
        login.intent(login.onSubmitClick())
        // The login's background work stores alice's favorites before any list is opened.
        awaitUntil { runBlocking { favorites.getAllIds() }.toSet() == setOf("5002", "5003") }

        val viewModel = viewModel(FavoritesViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value is FavoritesState.FavoritesList }
        @Suppress("UNCHECKED_CAST")
        val items = (viewModel.container.stateFlow.value as FavoritesState.FavoritesList).items as List<TopicModel>
        assertEquals(setOf("5002", "5003"), items.map { it.topic.id }.toSet())
        assertTrue(items.all { it.isFavorite && !it.hasUpdate })

        viewModel.intent(viewModel.onTopicClick(items[0]))
        assertEquals(
            FavoritesSideEffect.OpenTopic(items[0].topic.id),
            runBlocking { withTimeout(5000) { viewModel.container.sideEffectFlow.first() } },
        )
    }

    @Test
    fun anUnreadableFavoriteGivesAnEmptyList() {
        val database = graph.providesAppDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO FavoriteTopic (id, timestamp, title, status, hasUpdate) VALUES ('1', 1, 'Broken', 'NO_SUCH_STATUS', 0)",
        )
        val viewModel = viewModel(FavoritesViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value == FavoritesState.Empty }
        assertEquals(emptyList<String>(), runBlocking { favorites.getAllIds() })
    }
}
