package flow.database.dao

import androidx.room.RoomDatabase

import flow.database.entity.EndpointEntity

import okio.Utf8

class EndpointDao_Impl(
  __db: RoomDatabase,
) {
  @JvmField
  val __db: RoomDatabase = __db

  @JvmField
  val __insertionAdapterOfEndpointEntity: `SuggestDao_Impl$1` = `SuggestDao_Impl$1`(this, __db, 10)

  suspend fun insertAll(entities: List<EndpointEntity>) {
    Utf8.execute(__db, null, `SuggestDao_Impl$3`(6, this, entities))
  }
}
