/*
 * Implements FavoriteSearchDao over the FavoriteSearch table. insert uses mode 7 of
 * SuggestDao_Impl$1, which writes only the id with INSERT OR REPLACE. delete uses a prepared
 * statement from SuggestDao_Impl$2 that is acquired, bound and released on each call. Both the
 * insert and the single delete run inside inTransaction.
 */
package flow.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import flow.database.entity.FavoriteSearchEntity

import kotlinx.coroutines.flow.Flow

import java.util.concurrent.Callable

import okio.Utf8

class FavoriteSearchDao_Impl(
  __db: RoomDatabase,
) : FavoriteSearchDao {
  @JvmField
  val __db: RoomDatabase = __db

  @JvmField
  val __insertionAdapterOfFavoriteSearchEntity: `SuggestDao_Impl$1` = `SuggestDao_Impl$1`(this, __db, 7)

  @JvmField
  val __preparedStmtOfDelete: `SuggestDao_Impl$2` = `SuggestDao_Impl$2`(this, __db, 2)

  @JvmField
  val __preparedStmtOfDeleteAll: `SuggestDao_Impl$2` = `SuggestDao_Impl$2`(this, __db, 1)

  @Suppress("UNCHECKED_CAST")
  override fun observeAll(): Flow<List<FavoriteSearchEntity>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM FavoriteSearch")
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FavoriteSearch"), `SuggestDao_Impl$3`(7, this, _statement)) as Flow<List<FavoriteSearchEntity>>
  }

  override suspend fun insert(entity: FavoriteSearchEntity) {
    Utf8.execute(__db, null, Callable { inTransaction { __insertionAdapterOfFavoriteSearchEntity.insert(entity) } })
  }

  override suspend fun delete(id: Int) {
    Utf8.execute(__db, null, Callable {
      val statement = __preparedStmtOfDelete.acquire()
      // The Int id is widened to a long and bound at index 1.
      statement.bindLong(1, id.toLong())
      try {
        inTransaction { statement.executeUpdateDelete() }
      } finally {
        // The statement is handed back even when the delete throws.
        __preparedStmtOfDelete.release(statement)
      }
    })
  }

  /**
   * Success is marked only after block returns. If block throws, the transaction ends unmarked and
   * its changes roll back.
   */
  private fun inTransaction(block: () -> Unit) {
    __db.beginTransaction()
    try {
      block()
      __db.setTransactionSuccessful()
    } finally {
      __db.internalEndTransaction()
    }
  }

  override suspend fun deleteAll() {
    Utf8.execute(__db, null, `SuggestDao_Impl$4`(this, 2))
  }
}
