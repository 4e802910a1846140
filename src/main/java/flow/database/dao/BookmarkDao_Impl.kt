/*
 * Implements BookmarkDao on Room. Each read acquires a RoomSQLiteQuery, binds its arguments and
 * hands it with this DAO to a BookmarkQueryCallable whose classId selects how the cursor is read.
 * One-shot reads go through Utf8.execute with a fresh CancellationSignal and cast its untyped
 * result, while writes pass null instead of a signal. Observed reads wrap the callable in
 * CoroutinesRoom.createFlow over the Bookmark table, so Room reruns the query whenever that table
 * changes.
 */
package flow.database.dao

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import flow.database.entity.BookmarkEntity

import kotlinx.coroutines.flow.Flow

import okio.Utf8

class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao {
  @JvmField
  val __db: RoomDatabase

  @JvmField
  val __insertionAdapterOfBookmarkEntity: `SuggestDao_Impl$1`

  /**
   * Shared statements: classId 0 is the single-row delete by id, classId 1 deletes every bookmark.
   */
  @JvmField
  val __preparedStmtOfDeleteById: BookmarkDaoStatement

  @JvmField
  val __preparedStmtOfDeleteAll: BookmarkDaoStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBookmarkEntity = `SuggestDao_Impl$1`(this, __db, 8)
    this.__preparedStmtOfDeleteById = BookmarkDaoStatement(__db, 0)
    this.__preparedStmtOfDeleteAll = BookmarkDaoStatement(__db, 1)
    // The newTopics update statement is created but not kept.
    BookmarkDaoStatement(__db, 2)
  }

  override suspend fun get(id: String): BookmarkEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM Bookmark WHERE id == ?")
    _statement.bindString(1, id)
    val _signal = CancellationSignal()
    // classId 2 reads at most the first row and yields null when no bookmark has this id.
    val _callable = BookmarkQueryCallable(this, _statement, 2)
    return Utf8.execute(__db, _signal, _callable) as BookmarkEntity?
  }

  override suspend fun getAll(): List<BookmarkEntity> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM Bookmark ORDER BY timestamp DESC")
    @Suppress("UNCHECKED_CAST")
    return Utf8.execute(__db, CancellationSignal(), BookmarkQueryCallable(this, _statement, 0)) as List<BookmarkEntity>
  }

  @Suppress("UNCHECKED_CAST")
  override fun observeAll(): Flow<List<BookmarkEntity>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM Bookmark ORDER BY timestamp DESC")
    // false means the callable is not run in a transaction; classId 1 keeps the statement after
    // each run so the flow can execute it again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Bookmark"), BookmarkQueryCallable(this, _statement, 1)) as Flow<List<BookmarkEntity>>
  }

  @Suppress("UNCHECKED_CAST")
  override fun observeIds(): Flow<List<String>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT id FROM Bookmark")
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Bookmark"), BookmarkQueryCallable(this, _statement, 3)) as Flow<List<String>>
  }

  @Suppress("UNCHECKED_CAST")
  override fun observeNewTopics(): Flow<List<String>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT newTopics FROM Bookmark")
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Bookmark"), BookmarkQueryCallable(this, _statement, 4)) as Flow<List<String>>
  }

  override suspend fun isBookmark(id: String): Boolean {
    // classId 6 has no branch of its own, so call's fallback turns the EXISTS value into a
    // Boolean.
    val _statement = RoomSQLiteQuery.acquire(1, "SELECT EXISTS(SELECT * FROM Bookmark WHERE id == ?)")
    _statement.bindString(1, id)
    return Utf8.execute(__db, CancellationSignal(), BookmarkQueryCallable(this, _statement, 6)) as Boolean
  }

  override suspend fun insert(entity: BookmarkEntity) {
    Utf8.execute(__db, null, `SuggestDao_Impl$3`(4, this, entity))
  }

  override suspend fun deleteById(id: String) {
    Utf8.execute(__db, null, `SuggestDao_Impl$3`(5, this, id))
  }

  override suspend fun deleteAll() {
    Utf8.execute(__db, null, `SuggestDao_Impl$4`(this, 1))
  }
}
