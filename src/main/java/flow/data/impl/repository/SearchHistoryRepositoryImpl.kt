package flow.data.impl.repository

import flow.database.dao.SearchHistoryDao
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow

class SearchHistoryRepositoryImpl(
    private val searchHistoryDao: SearchHistoryDao,
) {
    suspend fun clear() {
        searchHistoryDao.deleteAll()
    }

    /** The stored searches; mapping 8 makes each row a search with its filter. */
    fun observeAll(): Flow<Any?> = MappedFlow(searchHistoryDao.observeAll(), 8)
}
