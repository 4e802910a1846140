/*
 * Tests the topic view model end to end against FlowServer. The view model is built through a real
 * MainActivity, as the topic screen gets it, and the Room DAOs, the shadowed DownloadManager and a
 * snackbar are checked afterwards. Actions go in through perform, and the tests poll the container
 * state. Posts count as loaded once their refresh state is NotLoading, whatever its end flag.
 * Downloads are enqueued on the shadow DownloadManager and finished by finishDownload, which
 * fetches the request, writes the file, sets the status and broadcasts completion, so the view
 * model's download state can turn into Completed.
 */
package flow.topic

import android.app.DownloadManager
import android.content.Intent
import flow.appGraph
import flow.awaitUntil
import flow.signIn
import flow.startForApp
import flow.database.dao.FavoriteTopicDao
import flow.database.dao.VisitedTopicDao
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.VisitedTopicEntity
import flow.designsystem.component.SnackbarHostState
import flow.domain.model.LoadState
import flow.downloads.api.DownloadRequest
import flow.downloads.impl.DownloadServiceImpl
import flow.models.forum.Category
import flow.models.topic.Author
import flow.models.topic.BaseTopic
import flow.models.topic.ContentColumn
import flow.models.topic.Post
import flow.models.topic.`PostContent$Align`
import flow.models.topic.`PostContent$Bold`
import flow.models.topic.`PostContent$Box`
import flow.models.topic.`PostContent$Code`
import flow.models.topic.`PostContent$Image`
import flow.models.topic.`PostContent$Italic`
import flow.models.topic.`PostContent$Link`
import flow.models.topic.`PostContent$PostList`
import flow.models.topic.`PostContent$Spoiler`
import flow.models.topic.`PostContent$Underscore`
import flow.models.topic.Text
import flow.models.topic.TextAlignment
import flow.models.topic.Torrent
import flow.models.topic.TorrentStatus
import flow.ui.platform.OpenLinkHandler
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import me.melrovex.app.FlowApplication
import me.melrovex.app.MainActivity
import coil.request.RequestService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class TopicViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as FlowApplication
    private val graph = appGraph()
    private val favorites = graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao
    /**
     * A shadow of the system DownloadManager. Nothing is fetched until finishDownload runs.
     */
    private val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
    private val server = FlowServer()

    private val bob = Author("1002", "bob", null)
    private val alice = Author("1001", "alice", "/avatars/1001.png")
    /**
     * The torrent expected for id "5002", compared against the view model's content and against
     * the rows stored in the visited and favorite DAOs.
     */
    private val torrent = Torrent(
        "5002", "Night Train (1959) BDRip 720p", Author("1002", "bob", null), Category("11", "Foreign films"), "[BDRip]",
        TorrentStatus.APPROVED, 1718000000000, "7.9 GB", 42, 3, "magnet:?xt=urn:btih:000000000000000000000000000000000000138a",
    )

    @Before
    fun startServer() {
        server.startForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }


    /** The view model as the topic screen takes it: from the activity, the topic's id in its creation arguments. */
    private fun open(id: String): TopicViewModel {
        // setup() takes the activity through its creation, with the topic id as an intent extra
        // under "id".
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("id", id)).setup().get()
        return RequestService(activity, activity.defaultViewModelProviderFactory).get(TopicViewModel::class.java)
    }

    private val TopicViewModel.state get() = container.stateFlow.value

    /**
     * refresh must equal NotLoading with either end flag, so both a last page and a not-last page
     * count as loaded.
     */
    private fun TopicViewModel.postsLoaded() = state.posts.loadStates.refresh == LoadState.NotLoading(false) ||
        state.posts.loadStates.refresh == LoadState.NotLoading(true)

    /** As the system does: fetches the enqueued file with its headers, stores it, marks it done or failed and tells the app. */
    private fun finishDownload(id: Long, status: Int): String {
        val request = shadowOf(downloads.getRequest(id))
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        // The request's own headers go onto the connection, so the fetch sends whatever headers
        // the app set when it enqueued the download.
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        // destination is a file URI. Its path must be non-null, and the parent folders are created
        // before writing.
        val file = File(request.destination.path!!)
        file.parentFile!!.mkdirs()
        file.writeBytes(connection.inputStream.readBytes())
        // The status is set before the broadcast, so it is already in place when the completion is
        // received.
        request.status = status
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Returns the destination URI as a string, which is the value Completed is expected to
        // carry.
        return request.destination.toString()
    }

    @Test
    fun opensATorrentPagesItsPostsTogglesTheFavoriteAndDownloadsItsFile() {
        signIn()
        val viewModel = open("5002")
        awaitUntil { viewModel.state.topicContent != null && viewModel.postsLoaded() }
        // A topic with torrent data comes back as TopicContent.Torrent, holding every field of the
        // expected torrent.
        assertEquals(TopicContent.Torrent(torrent), viewModel.state.topicContent)
        assertEquals(
            listOf(
                Post("p1", alice, "2023-11-14 22:13", ContentColumn(arrayListOf(
                    `PostContent$Align`(TextAlignment.Center, `PostContent$Bold`(Text("Night Train (1959)"))),
                    `PostContent$Image`("/images/night-train.png"),
                    Text("Restored from the original negative."),
                ))),
                Post("p2", Author(null, "bob", null), "2023-11-15 08:01", `PostContent$Italic`(Text("Checked, works."))),
                Post("p3", alice, "2023-11-15 09:30", `PostContent$PostList`(ContentColumn(arrayListOf(Text("720p"), `PostContent$Underscore`(Text("Subtitles")))))),
            ),
            viewModel.state.posts.items,
        )
        // Page 2 is requested. The wait also checks the page number, so the first page's loaded
        // state cannot satisfy it.
        viewModel.perform(TopicAction.PageClick(2))
        awaitUntil { viewModel.state.posts.page == 2 && viewModel.postsLoaded() }
        assertEquals(
            listOf(
                Post("p4", bob, "2023-11-16 10:00", ContentColumn(arrayListOf(`PostContent$Code`("sha256", Text("6d1d6e1f")), `PostContent$Box`(`PostContent$Image`("/images/screen.png"))))),
                Post("p5", alice, "2023-11-17 12:45", `PostContent$Spoiler`("Notes", `PostContent$Link`("http://localhost/notes/night-train", Text("Restoration notes")))),
            ),
            viewModel.state.posts.items,
        )
        val visited = graph.providesVisitedTopicDaoProvider.get() as VisitedTopicDao
        // Opening the topic records a visit. Each poll reads the first emission of the visited
        // flow.
        awaitUntil { runBlocking { visited.observeAll().first() }.isNotEmpty() }
        val row = runBlocking { visited.observeAll().first() }.single()
        // The visited row repeats the torrent's fields. The timestamp is taken from the row
        // itself, since it depends on when the visit was written.
        assertEquals(
            VisitedTopicEntity("5002", row.timestamp, torrent.title, torrent.author, torrent.category, torrent.tags, torrent.status, torrent.date, torrent.size, torrent.seeds, torrent.leeches, torrent.magnetLink),
            row,
        )

        viewModel.perform(TopicAction.FavoriteClick)
        awaitUntil { viewModel.state.favoriteState.isFavorite }
        // The favorite row holds the full torrent, and toTopic turns it back into an equal
        // Torrent.
        assertEquals(torrent, runBlocking { favorites.get("5002") }!!.toTopic())
        viewModel.perform(TopicAction.FavoriteClick)
        awaitUntil { !viewModel.state.favoriteState.isFavorite }
        // The second click deletes the row entirely, so get returns null.
        assertEquals(null, runBlocking { favorites.get("5002") })

        viewModel.perform(TopicAction.DownloadClick)
        awaitUntil { downloads.requestCount == 1 }
        // The request points at the server's /api/download/<id>.torrent route.
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/api/download/5002.torrent"))
        val address = finishDownload(0, DownloadManager.STATUS_SUCCESSFUL)
        // Completed carries the exact address that finishDownload wrote to.
        awaitUntil { viewModel.state.remoteAsset == DownloadState.Completed(address) }
        // The saved bytes are read as ISO-8859-1 and must start with the server's torrent data.
        assertTrue(File(android.net.Uri.parse(address).path!!).readText(Charsets.ISO_8859_1).startsWith("d8:announce"))

        // A second download of the same file is the kept one.
        val service = graph.downloadServiceProvider.get() as DownloadServiceImpl
        // The URL differs, yet the same id "5002" returns the earlier address, and the request
        // count stays at 1.
        assertEquals(address, runBlocking { service.download(DownloadRequest("5002", "http://localhost/none", "token")) })
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun aPlainTopicIsATopicAndOpeningAFavoriteClearsItsUpdateMark() {
        val topic = BaseTopic("5001", "Rules of the section", Author("1001", "alice", null), Category("11", "Foreign films"))
        // The favorite is stored with its last flag, hasUpdate, set to true, as the final check
        // reads it.
        runBlocking { favorites.insert(FavoriteTopicEntity("5001", 1L, topic.title, topic.author, topic.category, null, null, null, null, null, null, null, true)) }
        val viewModel = open("5001")
        awaitUntil { viewModel.state.topicContent != null && viewModel.state.favoriteState.isFavorite }
        // Without torrent fields, the content is TopicContent.Topic wrapping a BaseTopic.
        assertEquals(TopicContent.Topic(topic), viewModel.state.topicContent)
        awaitUntil { runBlocking { favorites.get("5001") }!!.hasUpdate.not() }
    }

    @Test
    fun aFailedLoadIsShownAndRetryLoadsOnceTheServerIsUp() {
        // The server stops before the view model is built, so the first posts load fails and no
        // topic content is set.
        server.stop()
        val viewModel = open("5002")
        awaitUntil { viewModel.state.posts.loadStates.refresh is LoadState.Error }
        assertEquals(null, viewModel.state.topicContent)
        // startForApp is called again on the same FlowServer instance before the retry.
        server.startForApp()
        viewModel.perform(TopicAction.RetryClick)
        awaitUntil { viewModel.state.topicContent == TopicContent.Torrent(torrent) && viewModel.postsLoaded() }
        // The retry loads the first page again, which has three posts.
        assertEquals(listOf("p1", "p2", "p3"), viewModel.state.posts.items.map { it.id })
    }

    @Test
    fun aFailedDownloadCompletesWithoutAFile() {
        signIn()
        val viewModel = open("5002")
        awaitUntil { viewModel.state.topicContent != null }
        viewModel.perform(TopicAction.DownloadClick)
        awaitUntil { downloads.requestCount == 1 }
        // The file is still written, but with a failed status the state completes with a null
        // address.
        finishDownload(0, DownloadManager.STATUS_FAILED)
        awaitUntil { viewModel.state.remoteAsset == DownloadState.Completed(null) }
    }

    @Test
    fun signedOutADownloadOpensTheLoginAndEnqueuesNothing() {
        // There is no sign-in in this test, which is what makes the download open the login.
        val viewModel = open("5002")
        awaitUntil { viewModel.state.topicContent != null }
        val effects = mutableListOf<TopicSideEffect>()
        // Collection starts before the click, on an Unconfined scope, so effects are added to the
        // list as they are emitted.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        viewModel.perform(TopicAction.DownloadClick)
        awaitUntil { effects.isNotEmpty() }
        collecting.cancel()
        // The only effect is OpenLogin. No download is enqueued, and the download state stays
        // Initial.
        assertEquals(listOf(TopicSideEffect.OpenLogin), effects)
        assertEquals(0, downloads.requestCount)
        assertEquals(DownloadState.Initial, viewModel.state.remoteAsset)
    }

    @Test
    fun aLinkThatCannotOpenShowsTheErrorSnackbarEvenForANonExceptionThrowable() {
        val shown = mutableListOf<String?>()
        // Records each message it receives. The continuation is ignored and Unit is returned at
        // once.
        val snackbar = object : SnackbarHostState {
            override fun showSnackbar(message: String?, actionLabel: String?, continuation: Continuation<*>?): Any {
                shown += message
                return Unit
            }
        }
        val handler = object : OpenLinkHandler {
            // StackOverflowError is a Throwable but not an Exception. The error message must still
            // reach the snackbar.
            override fun openLink(link: String) = throw StackOverflowError(link)
        }
        // LinkItemAction is built and invoked at once. With Unconfined, the snackbar call runs
        // before the assertion.
        LinkItemAction(handler, "http://localhost/x", CoroutineScope(Dispatchers.Unconfined), snackbar, "Cannot open the link")()
        assertEquals(listOf("Cannot open the link"), shown)
    }
}
