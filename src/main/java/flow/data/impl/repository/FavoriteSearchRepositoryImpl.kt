package flow.data.impl.repository

import flow.database.dao.FavoriteSearchDao

class FavoriteSearchRepositoryImpl(
    private val favoriteSearchDao: FavoriteSearchDao,
) {
    suspend fun clear() {
        favoriteSearchDao.deleteAll()
    }
}
