package flow.data.impl.repository

import flow.data.api.repository.FavoritesRepository
import flow.database.dao.FavoriteTopicDao
import flow.logger.impl.LoggerFactoryImpl
import kotlinx.coroutines.flow.Flow
import flow.database.entity.FavoriteTopicEntity
import flow.models.topic.Topic
import flow.models.topic.Torrent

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

    /** Stores the topic, with its torrent fields if it has them, as a favorite added now. */
    override suspend fun add(topic: Topic) {
        val torrent = topic as? Torrent
        favoriteTopicDao.insert(
            FavoriteTopicEntity(
                topic.id, System.currentTimeMillis(), topic.title, topic.author, topic.category, torrent?.tags, torrent?.status,
                torrent?.date, torrent?.size, torrent?.seeds, torrent?.leeches, torrent?.magnetLink, false,
            ),
        )
    }

    override suspend fun remove(id: String) = favoriteTopicDao.delete(id)

    override suspend fun clearHasUpdates(id: String) = favoriteTopicDao.clearHasUpdates(id)
}
