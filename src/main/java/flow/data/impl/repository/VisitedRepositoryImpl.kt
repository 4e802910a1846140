package flow.data.impl.repository

import flow.database.dao.VisitedTopicDao

class VisitedRepositoryImpl(
    private val visitedTopicDao: VisitedTopicDao,
) {
    suspend fun clear() {
        visitedTopicDao.deleteAll()
    }
}
