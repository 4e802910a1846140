/*
 * Reads and writes the Suggest table through Room. The constructor builds the insert adapter and
 * the delete-all statement once, and both are kept for the DAO's life. observeAll exposes the
 * rows, highest timestamp first, as a Flow. insert and deleteAll hand their work to Utf8.execute
 * together with the database.
 */
package flow.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import flow.database.entity.SuggestEntity

import kotlinx.coroutines.flow.Flow

import okio.Utf8

class SuggestDao_Impl(
  __db: RoomDatabase,
) : SuggestDao {
  @JvmField
  val __db: RoomDatabase = __db

  @JvmField
  val __insertionAdapterOfSuggestEntity: `SuggestDao_Impl$1` = `SuggestDao_Impl$1`(this, __db, 9)

  @JvmField
  val __preparedStmtOfDeleteAll: `SuggestDao_Impl$2` = `SuggestDao_Impl$2`(this, __db, 0)

  @Suppress("UNCHECKED_CAST")
  override fun observeAll(): Flow<List<SuggestEntity>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM Suggest ORDER BY timestamp DESC")
    // Room re-runs the query and emits again whenever a table named in the array, here Suggest, is
    // written, so inserts and deletes made through this DAO reach observers.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Suggest"), `SuggestDao_Impl$3`(14, this, _statement)) as Flow<List<SuggestEntity>>
  }

  override suspend fun insert(entity: SuggestEntity) {
    Utf8.execute(__db, null, `SuggestDao_Impl$3`(0, this, entity))
  }

  override suspend fun deleteAll() {
    Utf8.execute(__db, null, `SuggestDao_Impl$4`(this, 0))
  }
}
