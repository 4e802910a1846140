/*
 * Runs the app's background workers directly against a signed-in FlowServer and checks their
 * effects on the Room DAOs, the shadowed notifications and WorkManager. run builds a worker
 * through the application's own worker factory, passes an optional "id" input and awaits doWork.
 * Each worker therefore runs inline on the test thread with its dependencies injected. Favorite
 * sync scheduling is checked through BackgroundService and through the periodic work recorded by
 * WorkManagerImpl.
 */
package flow.work

import flow.appGraph
import flow.signIn
import flow.startForApp
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import flow.awaitUntil
import flow.database.dao.BookmarkDao
import flow.database.dao.FavoriteTopicDao
import flow.database.entity.BookmarkEntity
import flow.database.entity.FavoriteTopicEntity
import flow.models.forum.Category
import flow.models.settings.SyncPeriod
import flow.work.api.BackgroundService
import flow.work.workers.AddFavoriteWorker
import flow.work.workers.LoadFavoritesWorker
import flow.work.workers.SyncBookmarksWorker
import flow.work.workers.SyncFavoritesWorker
import flow.work.workers.UpdateBookmarkWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.melrovex.app.FlowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val server = FlowServer()
    private val app = RuntimeEnvironment.getApplication() as FlowApplication
    private val graph = appGraph()
    private val favorites = graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
    private val bookmarks = graph.providesBookmarkDaoProvider.get() as BookmarkDao
    /**
     * A getter, so every read lists the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun signInAtTheServer() {
        server.startForApp()
        signIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the worker WorkManager would build for the class, with the id as its input. */
    private fun run(workerClass: Class<*>, id: String? = null): ListenableWorker.Result {
        // With no id, the input Data is empty. Otherwise it holds the id under "id".
        val input = Data.Builder().apply { if (id != null) putString("id", id) }.build()
        // WorkerParameters is built with only the input. The class name tells the factory which
        // worker to create.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, workerClass.name, WorkerParameters(input))
        // The cast assumes a CoroutineWorker, and doWork runs to completion before the result is
        // returned.
        return runBlocking { (worker as CoroutineWorker).doWork() }
    }

    @Test
    fun anAddTheServerRefusesIsUndoneHere() {
        // A local favorite for an id that the server refuses, with hasUpdate false.
        runBlocking { favorites.insert(FavoriteTopicEntity("9999", 1, "Gone", null, null, null, null, null, null, null, null, null, false)) }
        assertTrue(run(AddFavoriteWorker::class.java, "9999") is ListenableWorker.Result.Failure)
        // After the failed add, the local row is gone as well.
        assertNull(runBlocking { favorites.get("9999") })
    }

    @Test
    fun favoritesSyncMarksOnlyChangedTorrentsAndNotifiesOnceAndOffCancelsIt() {
        // Loading and then syncing favorites that have not changed marks nothing and posts no
        // notification.
        assertTrue(run(LoadFavoritesWorker::class.java) is ListenableWorker.Result.Success)
        assertTrue(run(SyncFavoritesWorker::class.java) is ListenableWorker.Result.Success)
        assertEquals(emptyList<String>(), runBlocking { favorites.observeUpdatedIds().first() })
        assertEquals(0, notifications.size)

        val stored = runBlocking { favorites.get("5002")!! }
        // A different magnet link is stored for "5002", so the next sync finds a change.
        runBlocking { favorites.insert(stored.copy(magnetLink = "magnet:?xt=urn:btih:old")) }
        val backgroundService = graph.backgroundServiceProvider.get() as BackgroundService
        // Scheduling an hourly sync. The waits below show that a sync then runs and marks "5002".
        backgroundService.syncFavorites(SyncPeriod.HOUR)
        awaitUntil { runBlocking { favorites.observeUpdatedIds().first() } == listOf("5002") }
        // The sync marks "5002" as updated and restores the server's magnet link.
        assertEquals(stored.magnetLink, runBlocking { favorites.get("5002")!!.magnetLink })
        awaitUntil { notifications.size == 1 }

        // Turning the sync OFF leaves no periodic work recorded in WorkManager.
        backgroundService.syncFavorites(SyncPeriod.OFF)
        assertEquals(emptyMap<String, Any>(), WorkManagerImpl.getInstance(app).periodicWork)
    }

    @Test
    fun bookmarkSyncMarksOnlyUnseenTopicsAndTheUpdateTakesThemIn() {
        runBlocking {
            // Two bookmarks, each listing its known topic ids and no new ones.
            bookmarks.insert(BookmarkEntity("11", 1, Category("11", "Foreign films"), listOf("5001", "5002"), emptyList()))
            bookmarks.insert(BookmarkEntity("21", 2, Category("21", "Jazz"), listOf("5301", "5302"), emptyList()))
        }
        assertTrue(run(SyncBookmarksWorker::class.java) is ListenableWorker.Result.Success)
        // The server's topics in category "11" that the bookmark did not list, 5003 to 5005,
        // become its new topics in order.
        assertEquals(listOf("5003", "5004", "5005"), runBlocking { bookmarks.get("11")!!.newTopics })
        // Bookmark "21" gains no new topics from the same sync.
        assertEquals(emptyList<String>(), runBlocking { bookmarks.get("21")!!.newTopics })
        // The sync posts a single notification, because only bookmark "11" gained topics.
        assertEquals(1, notifications.size)

        assertTrue(run(UpdateBookmarkWorker::class.java, "11") is ListenableWorker.Result.Success)
        val updated = runBlocking { bookmarks.get("11")!! }
        // Updating "11" appends the new ids after the known ones and clears newTopics.
        assertEquals(listOf("5001", "5002", "5003", "5004", "5005"), updated.topics)
        assertEquals(emptyList<String>(), updated.newTopics)
        // Without an id input, the update worker fails.
        assertTrue(run(UpdateBookmarkWorker::class.java) is ListenableWorker.Result.Failure)
    }
}
