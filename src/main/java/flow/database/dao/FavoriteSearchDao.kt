package flow.database.dao

import flow.database.entity.FavoriteSearchEntity
import kotlinx.coroutines.flow.Flow

interface FavoriteSearchDao {
    fun observeAll(): Flow<List<FavoriteSearchEntity>>

    suspend fun deleteAll()
}
