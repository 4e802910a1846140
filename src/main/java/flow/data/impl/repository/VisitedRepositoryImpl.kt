package flow.data.impl.repository

import flow.database.dao.VisitedTopicDao
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow

class VisitedRepositoryImpl(
    private val visitedTopicDao: VisitedTopicDao,
) {
    suspend fun clear() {
        visitedTopicDao.deleteAll()
    }

    /** The visited topics, newest first; mapping 10 makes each row a topic or a torrent. */
    fun observeTopics(): Flow<Any?> = MappedFlow(visitedTopicDao.observeAll(), 10)
}
