package flow.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import flow.database.entity.BookmarkEntity
import flow.database.entity.EndpointEntity
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.ForumCategoryEntity
import flow.database.entity.ForumMetadata
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.SuggestEntity
import flow.database.entity.VisitedTopicEntity
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.topic.Author
import flow.models.topic.TorrentStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio._UtilKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val category = Category("7", "Movies")
    private val author = Author("3", "alice", "http://localhost/a.png")
    private var opened: RoomDatabase? = null

    /** Opens the database the way the app's graph does. */
    private fun open(): AppDatabase {
        val builder = _UtilKt.databaseBuilder(context, AppDatabase::class.java, "flow-db")
        builder.addMigrations(AppDatabase.MIGRATION_3_4)
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        return (builder.build() as AppDatabase).also { opened = it }
    }

    @After
    fun close() {
        opened?.close()
    }

    @Test
    fun bookmarkKeepsItsTopicListsAndFlowsEmitAfterWrites() = runBlocking {
        val dao = open().bookmarkDao()
        val bookmark = BookmarkEntity("7", 10L, category, listOf("1", "2"), emptyList())
        val newTopics = Channel<List<String>>(Channel.UNLIMITED)
        val watching = launch { dao.observeNewTopics().collect { newTopics.send(it) } }
        withTimeout(5000) {
            assertEquals(emptyList<String>(), newTopics.receive())
            dao.insert(bookmark)
            assertEquals(listOf("[]"), newTopics.receive())
            dao.updateNewTopics("7", listOf("3"))
            assertEquals(listOf("[\"3\"]"), newTopics.receive())
        }
        watching.cancel()

        assertEquals(bookmark.copy(newTopics = listOf("3")), dao.get("7"))
        assertEquals(listOf("7"), dao.observeIds().first())
        assertEquals(listOf("7"), dao.observeId("7").first())
        assertTrue(dao.isBookmark("7"))
        dao.deleteById("7")
        assertNull(dao.get("7"))
        assertFalse(dao.isBookmark("7"))
        dao.insert(bookmark)
        dao.deleteAll()
        assertEquals(emptyList<BookmarkEntity>(), dao.getAll())
    }

    @Test
    fun favoriteTopicKeepsAuthorCategoryAndStatus() = runBlocking {
        val dao = open().favoriteTopicDao()
        val torrent = FavoriteTopicEntity("1", 2L, "Topic", author, category, "[HD]", TorrentStatus.APPROVED,
            1700L, "1 GB", 5, 1, "magnet:?xt=1", true)
        val plain = FavoriteTopicEntity("2", 1L, "Plain", null, null, null, null, null, null, null, null, null, false)
        dao.insertAll(listOf(torrent, plain))

        assertEquals(torrent, dao.get("1"))
        assertEquals(listOf(torrent, plain), dao.getAll())
        assertEquals(listOf("1", "2"), dao.getAllIds())
        assertEquals(listOf("1"), dao.observeUpdatedIds().first())
        dao.clearHasUpdates("1")
        assertEquals(emptyList<String>(), dao.observeUpdatedIds().first())
        dao.delete("2")
        assertEquals(listOf(torrent.copy(hasUpdate = false)), dao.observeAll().first())
        dao.insert(plain)
        dao.deleteAll(listOf("1", "2"))
        assertEquals(emptyList<String>(), dao.observeIds().first())
    }

    @Test
    fun searchHistoryKeepsItsFilterAndDeletesById() = runBlocking {
        val dao = open().searchHistoryDao()
        dao.insert(SearchHistoryEntity(0, 1L, "ubuntu", Sort.SEEDS, Order.DESCENDING, Period.LAST_WEEK, author, listOf(category)))
        dao.insert(SearchHistoryEntity(0, 2L, null, Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null))
        val entries = dao.observeAll().first()
        assertEquals(listOf(2, 1), entries.map { it.id })
        assertEquals(SearchHistoryEntity(1, 1L, "ubuntu", Sort.SEEDS, Order.DESCENDING, Period.LAST_WEEK, author, listOf(category)), entries[1])
        dao.delete(1)
        assertEquals(listOf(2), dao.observeAll().first().map { it.id })
        dao.deleteAll()
        assertEquals(emptyList<SearchHistoryEntity>(), dao.observeAll().first())
    }

    @Test
    fun suggestVisitedFavoriteSearchAndForumTables() = runBlocking {
        val db = open()
        db.suggestDao().insert(SuggestEntity(0, 1L, "linux"))
        db.suggestDao().insert(SuggestEntity(0, 2L, "linux"))
        assertEquals(listOf("linux"), db.suggestDao().observeAll().first().map { it.suggest })
        db.suggestDao().deleteAll()
        assertEquals(emptyList<SuggestEntity>(), db.suggestDao().observeAll().first())

        val visited = VisitedTopicEntity("5", 1L, "Seen", author, category, null, TorrentStatus.CLOSED, null, null, 0, null, null)
        db.visitedTopicDao().insert(visited)
        assertEquals(listOf(visited), db.visitedTopicDao().observeAll().first())
        assertEquals(listOf("5"), db.visitedTopicDao().observeIds().first())
        db.visitedTopicDao().deleteAll()
        assertEquals(emptyList<String>(), db.visitedTopicDao().observeIds().first())

        db.favoritesSearchDao().deleteAll()
        assertEquals(emptyList<Any>(), db.favoritesSearchDao().observeAll().first())
        db.endpointDao().insertAll(listOf(EndpointEntity("localhost:8080")))

        val forum = db.forumCategoryDao()
        assertFalse(forum.isNotEmpty())
        val root = ForumCategoryEntity("1", "Root", null, 0)
        val child = ForumCategoryEntity("2", "Child", "1", 1)
        forum.insertAll(listOf(child, root))
        assertEquals(listOf(root, child), forum.getAll())
        assertEquals(child, forum.get("2"))
        forum.deleteAll()
        assertFalse(forum.isNotEmpty())

        assertNull(db.forumMetadataDao().get())
        db.forumMetadataDao().insert(ForumMetadata(0, 99L))
        assertEquals(ForumMetadata(0, 99L), db.forumMetadataDao().get())
    }

    @Test
    fun version3DatabaseMigratesKeepingItsRows() = runBlocking {
        val file = context.getDatabasePath("flow-db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE Bookmark (id TEXT NOT NULL, timestamp INTEGER NOT NULL, category TEXT NOT NULL, topics TEXT NOT NULL, newTopics TEXT NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO Bookmark VALUES ('7', 1, '{\"id\":\"7\",\"name\":\"Movies\"}', '[]', '[]')")
            it.version = 3
        }
        val db = open()
        assertEquals(BookmarkEntity("7", 1L, category, emptyList(), emptyList()), db.bookmarkDao().get("7"))
        db.endpointDao().insertAll(listOf(EndpointEntity("localhost:8080")))
    }
}
