/*
 * Keeps pinned searches as rows holding only a search id. Reads come back through MappedFlow, and
 * add and remove return the DAO's own result.
 */
package flow.data.impl.repository

import flow.database.dao.FavoriteSearchDao
import flow.database.entity.FavoriteSearchEntity
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow

class FavoriteSearchRepositoryImpl(
    private val favoriteSearchDao: FavoriteSearchDao,
) {
    suspend fun clear() {
        favoriteSearchDao.deleteAll()
    }

    /** The ids of the pinned searches; mapping 6 makes them a set. */
    fun observeIds(): Flow<Any?> = MappedFlow(favoriteSearchDao.observeAll(), 6)

    suspend fun add(id: Int) = favoriteSearchDao.insert(FavoriteSearchEntity(id))

    suspend fun remove(id: Int) = favoriteSearchDao.delete(id)
}
