package flow.data.impl.repository

import flow.database.dao.SearchHistoryDao

class SearchHistoryRepositoryImpl(
    private val searchHistoryDao: SearchHistoryDao,
) {
    suspend fun clear() {
        searchHistoryDao.deleteAll()
    }
}
