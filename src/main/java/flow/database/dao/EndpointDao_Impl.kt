/*
 * Reads and writes the Endpoint table of the user's own hosts. observeAll builds a Room flow over
 * SELECT * that reruns its query when Endpoint changes. Inserts are built with the shared
 * SuggestDao_Impl$1 adapter in its Endpoint mode 10. deleteByHost runs one delete in its own
 * transaction.
 */
package flow.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import flow.database.entity.EndpointEntity

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import okio.Utf8

class EndpointDao_Impl(
  __db: RoomDatabase,
) {
  @JvmField
  val __db: RoomDatabase = __db

  @JvmField
  val __insertionAdapterOfEndpointEntity: `SuggestDao_Impl$1` = `SuggestDao_Impl$1`(this, __db, 10)

  fun observeAll(): Flow<List<EndpointEntity>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM Endpoint")
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Endpoint"), Callable {
      __db.query(_statement).use { cursor ->
        val hostIndex = cursor.getColumnIndexOrThrow("host")
        // Reads as many rows as the cursor reports, advancing once per row. An empty table gives
        // an empty list.
        List(cursor.count) { cursor.moveToNext(); EndpointEntity(cursor.getString(hostIndex)) }
      }
    })
  }

  suspend fun insertAll(entities: List<EndpointEntity>) {
    Utf8.execute(__db, null, `SuggestDao_Impl$3`(6, this, entities))
  }

  suspend fun deleteByHost(host: String) {
    Utf8.execute(__db, null, Callable {
      // Compiled on each call, with the host bound as the only parameter. A host that is not in
      // the table deletes nothing.
      val _stmt = __db.openHelper.writableDatabase.compileStatement("DELETE FROM Endpoint WHERE host = ?")
      _stmt.bindString(1, host)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        // Ends the transaction in every case. If executeUpdateDelete throws, success was never
        // marked, so the change rolls back rather than leaving the transaction open.
        __db.internalEndTransaction()
      }
    })
  }
}
