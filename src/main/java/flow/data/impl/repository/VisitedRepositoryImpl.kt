/*
 * Keeps the record of topics the user has opened, reached only through VisitedTopicDao. add stamps
 * each row with the current time and copies the topic's fields into one entity. observeIds and
 * observeTopics hand the DAO's flows to callers, and clear empties the table.
 */
package flow.data.impl.repository

import flow.database.dao.VisitedTopicDao
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow
import flow.database.entity.VisitedTopicEntity
import flow.models.topic.Topic
import flow.models.topic.Torrent

class VisitedRepositoryImpl(
    private val visitedTopicDao: VisitedTopicDao,
) {
    /**
     * Removes the whole visited history at once, not a single entry.
     */
    suspend fun clear() {
        visitedTopicDao.deleteAll()
    }

    fun observeIds(): Flow<List<String>> = visitedTopicDao.observeIds()

    /** The visited topics, newest first; mapping 10 makes each row a topic or a torrent. */
    fun observeTopics(): Flow<Any?> = MappedFlow(visitedTopicDao.observeAll(), 10)

    /** Stores the topic, with its torrent fields if it has them, as visited now. */
    suspend fun add(topic: Topic) {
        // Torrent fields are read through this cast. For a BaseTopic it is null, so every torrent
        // column is stored as null, which the VisitedTopic schema allows.
        val torrent = topic as? Torrent
        visitedTopicDao.insert(
            VisitedTopicEntity(
                topic.id, System.currentTimeMillis(), topic.title, topic.author, topic.category, torrent?.tags, torrent?.status,
                torrent?.date, torrent?.size, torrent?.seeds, torrent?.leeches, torrent?.magnetLink,
            ),
        )
    }
}
