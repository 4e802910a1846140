package flow.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import flow.database.entity.FavoriteSearchEntity

import kotlinx.coroutines.flow.Flow

import okio.Utf8

class FavoriteSearchDao_Impl(
  __db: RoomDatabase,
) : FavoriteSearchDao {
  @JvmField
  val __db: RoomDatabase = __db

  @JvmField
  val __preparedStmtOfDeleteAll: `SuggestDao_Impl$2` = `SuggestDao_Impl$2`(this, __db, 1)

  @Suppress("UNCHECKED_CAST")
  override fun observeAll(): Flow<List<FavoriteSearchEntity>> {
    val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM FavoriteSearch")
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FavoriteSearch"), `SuggestDao_Impl$3`(7, this, _statement)) as Flow<List<FavoriteSearchEntity>>
  }

  override suspend fun deleteAll() {
    Utf8.execute(__db, null, `SuggestDao_Impl$4`(this, 2))
  }
}
