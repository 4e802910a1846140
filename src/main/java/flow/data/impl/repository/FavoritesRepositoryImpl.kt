/*
 * Stores favorites in FavoriteTopicDao as flat rows. toEntity spreads a Topic's fields, plus the
 * torrent fields for a Torrent, along with a time and an update flag. Adding stamps the current
 * time, while markUpdated keeps the stored time, so an update does not change when a topic counts
 * as favorited.
 */
package flow.data.impl.repository

import flow.data.api.repository.FavoritesRepository
import flow.database.dao.FavoriteTopicDao
import flow.database.entity.FavoriteTopicEntity
import flow.logger.impl.LoggerFactoryImpl
import flow.main.MappedFlow
import flow.models.topic.Topic
import flow.models.topic.TopicModel
import flow.models.topic.Torrent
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

    // Mapping 7 turns each row into a favorite TopicModel with its update flag.
    @Suppress("UNCHECKED_CAST")
    override fun observeTopics(): Flow<List<TopicModel>> = MappedFlow(favoriteTopicDao.observeAll(), 7) as Flow<List<TopicModel>>

    override suspend fun getAllIds(): List<String> = favoriteTopicDao.getAllIds()

    override suspend fun getAllTopics(): List<Topic> = favoriteTopicDao.getAll().map { it.toTopic() }

    override suspend fun add(topics: List<Topic>) {
        // One timestamp for the whole batch, so topics added together share it.
        val now = System.currentTimeMillis()
        favoriteTopicDao.insertAll(topics.map { it.toEntity(now, hasUpdate = false) })
    }

    override suspend fun markUpdated(topic: Topic) {
        // A topic that is not a favorite is ignored rather than added.
        val stored = favoriteTopicDao.get(topic.id) ?: return
        favoriteTopicDao.insert(topic.toEntity(stored.timestamp, hasUpdate = true))
    }

    override suspend fun remove(id: String) {
        favoriteTopicDao.delete(id)
    }

    override suspend fun removeAll(ids: List<String>) {
        favoriteTopicDao.deleteAll(ids)
    }

    private fun Topic.toEntity(timestamp: Long, hasUpdate: Boolean): FavoriteTopicEntity {
        // For a topic that is not a Torrent, every torrent column is stored as null.
        val torrent = this as? Torrent
        return FavoriteTopicEntity(
            id, timestamp, title, author, category, torrent?.tags, torrent?.status, torrent?.date, torrent?.size,
            torrent?.seeds, torrent?.leeches, torrent?.magnetLink, hasUpdate,
        )
    }

    override suspend fun clearHasUpdates(id: String) = favoriteTopicDao.clearHasUpdates(id)
}
