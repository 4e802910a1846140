/*
 * Opens the app's Room database directly, without the Hilt graph, and checks its flows, its
 * queries and the move from schema 3 to 4. open() builds it as the app does and remembers the
 * instance so the @After hook can close it. Each test then works through one or two DAOs. The
 * migration test writes a version-3 file by hand with the platform SQLite API before open() runs,
 * so Room finds an old database and must migrate it rather than create it.
 */
package flow.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import flow.database.entity.BookmarkEntity
import flow.database.entity.EndpointEntity
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.SuggestEntity
import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio._UtilKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val category = Category("7", "Movies")
    private var opened: RoomDatabase? = null

    /** Opens the database the way the app's graph does. */
    private fun open(): AppDatabase {
        // The same name as the app's database, so the migration test's hand-made file is the one
        // that gets opened.
        val builder = _UtilKt.databaseBuilder(context, AppDatabase::class.java, "flow-db")
        builder.addMigrations(AppDatabase.MIGRATION_3_4)
        // Only the 3-to-4 migration is registered. These flags make the builder rebuild the
        // database instead of failing when it meets an upgrade with no migration, or any
        // downgrade.
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        // Keeping the instance lets close() release it after the test, even when an assertion
        // failed.
        return (builder.build() as AppDatabase).also { opened = it }
    }

    @After
    fun close() {
        opened?.close()
    }

    @Test
    fun aFlowEmitsAgainAfterEachWriteToItsTable() = runBlocking {
        val dao = open().bookmarkDao()
        val bookmark = BookmarkEntity("7", 10L, category, listOf("1", "2"), emptyList())
        val newTopics = Channel<List<String>>(Channel.UNLIMITED)
        // The collector starts once the body first suspends at receive. The unlimited channel
        // means send never makes it wait.
        val watching = launch { dao.observeNewTopics().collect { newTopics.send(it) } }
        withTimeout(5000) {
            // Room emits the current result when collection starts; here the table is empty, so
            // the list is too.
            assertEquals(emptyList<String>(), newTopics.receive())
            dao.insert(bookmark)
            // Each insert makes the flow emit again. The query returns the stored column text, so
            // an empty newTopics list comes back as the single string "[]", and listOf("3") comes
            // back as "[\"3\"]".
            assertEquals(listOf("[]"), newTopics.receive())
            dao.insert(bookmark.copy(newTopics = listOf("3")))
            assertEquals(listOf("[\"3\"]"), newTopics.receive())
        }
        // runBlocking waits for its children, so without cancelling the collector the test would
        // never end.
        watching.cancel()
    }

    @Test
    fun clearingAFavoritesUpdateMarkLeavesTheOthers() = runBlocking {
        val dao = open().favoriteTopicDao()
        // The final true marks every favourite as updated, so both ids start out listed.
        fun favorite(id: String) = FavoriteTopicEntity(id, 1L, "Topic $id", null, null, null, null, null, null, null, null, null, true)
        dao.insertAll(listOf(favorite("1"), favorite("2")))
        assertEquals(listOf("1", "2"), dao.observeUpdatedIds().first())
        // Clearing topic 1 changes only its own row.
        dao.clearHasUpdates("1")
        assertEquals(listOf("2"), dao.observeUpdatedIds().first())
    }

    @Test
    fun historyListsTheNewestFirstAndASuggestIsKeptOnce() = runBlocking {
        val db = open()
        db.searchHistoryDao().insert(SearchHistoryEntity(0, 1L, "ubuntu", Sort.SEEDS, Order.DESCENDING, Period.LAST_WEEK, null, listOf(category)))
        db.searchHistoryDao().insert(SearchHistoryEntity(0, 2L, null, Sort.DATE, Order.ASCENDING, Period.ALL_TIME, null, null))
        // Ids passed as 0 are generated, giving 1 and 2. The second row, with the larger timestamp
        // and id, is listed first.
        assertEquals(listOf(2, 1), db.searchHistoryDao().observeAll().first().map { it.id })

        db.suggestDao().insert(SuggestEntity(0, 1L, "linux"))
        db.suggestDao().insert(SuggestEntity(0, 2L, "linux"))
        // Two inserts of the same text with different timestamps still list "linux" only once.
        assertEquals(listOf("linux"), db.suggestDao().observeAll().first().map { it.suggest })
    }

    @Test
    fun version3DatabaseMigratesKeepingItsRows() = runBlocking {
        // getDatabasePath gives the file Room opens under this name. Its folder may not exist yet
        // in a fresh test app, so it is created first.
        val file = context.getDatabasePath("flow-db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The layout stores the category and both topic lists as JSON text and has no endpoint
            // table.
            it.execSQL("CREATE TABLE Bookmark (id TEXT NOT NULL, timestamp INTEGER NOT NULL, category TEXT NOT NULL, topics TEXT NOT NULL, newTopics TEXT NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO Bookmark VALUES ('7', 1, '{\"id\":\"7\",\"name\":\"Movies\"}', '[]', '[]')")
            // Version 3 is what makes Room run MIGRATION_3_4 when open() is called.
            it.version = 3
        }
        val db = open()
        // The row written as raw text reads back as a full entity, so the migration kept it and
        // the old text still parses.
        assertEquals(BookmarkEntity("7", 1L, category, emptyList(), emptyList()), db.bookmarkDao().get("7"))
        // The migration adds the endpoint table.
        db.endpointDao().insertAll(listOf(EndpointEntity("localhost:8080")))
        assertEquals(listOf(EndpointEntity("localhost:8080")), db.endpointDao().observeAll().first())
    }
}
