package flow.data.impl.repository

import flow.database.dao.FavoriteSearchDao
import flow.database.entity.FavoriteSearchEntity
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow

/** The ids of the pinned searches. */
class FavoriteSearchRepositoryImpl(
    private val favoriteSearchDao: FavoriteSearchDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<Set<Int>> = MappedFlow(favoriteSearchDao.observeAll(), 6) as Flow<Set<Int>>

    suspend fun add(id: Int) = favoriteSearchDao.insert(FavoriteSearchEntity(id))

    suspend fun remove(id: Int) = favoriteSearchDao.delete(id)
}
