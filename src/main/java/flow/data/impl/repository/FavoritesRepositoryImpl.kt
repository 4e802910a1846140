package flow.data.impl.repository

import flow.data.api.repository.FavoritesRepository
import flow.database.dao.FavoriteTopicDao
import flow.logger.impl.LoggerFactoryImpl
import kotlinx.coroutines.flow.Flow

class FavoritesRepositoryImpl(
    private val favoriteTopicDao: FavoriteTopicDao,
    loggerFactory: LoggerFactoryImpl,
) : FavoritesRepository {
    private val logger by loggerFactory

    override suspend fun clear() {
        logger.d { "clear" }
        favoriteTopicDao.deleteAll()
    }

    override fun observeIds(): Flow<List<String>> = favoriteTopicDao.observeIds()

    override fun observeUpdatedIds(): Flow<List<String>> = favoriteTopicDao.observeUpdatedIds()
}
