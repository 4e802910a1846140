package flow.data.impl.repository

import flow.data.api.repository.FavoritesRepository
import flow.database.dao.FavoriteTopicDao
import flow.logger.impl.LoggerFactoryImpl

class FavoritesRepositoryImpl(
    private val favoriteTopicDao: FavoriteTopicDao,
    loggerFactory: LoggerFactoryImpl,
) : FavoritesRepository {
    private val logger by loggerFactory

    override suspend fun clear() {
        logger.d { "clear" }
        favoriteTopicDao.deleteAll()
    }
}
