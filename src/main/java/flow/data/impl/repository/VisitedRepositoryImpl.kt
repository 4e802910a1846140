package flow.data.impl.repository

import flow.database.dao.VisitedTopicDao
import kotlinx.coroutines.flow.Flow

class VisitedRepositoryImpl(
    private val visitedTopicDao: VisitedTopicDao,
) {
    suspend fun clear() {
        visitedTopicDao.deleteAll()
    }

    fun observeIds(): Flow<List<String>> = visitedTopicDao.observeIds()
}
