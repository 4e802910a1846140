/*
 * Stores searches as rows of their filter fields with a timestamp. add reuses the mapped flow from
 * observeAll to find a stored search with an equal filter.
 */
package flow.data.impl.repository

import flow.database.dao.SearchHistoryDao
import flow.database.entity.SearchHistoryEntity
import flow.main.MappedFlow
import flow.models.search.Filter
import flow.models.search.Search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SearchHistoryRepositoryImpl(
    private val searchHistoryDao: SearchHistoryDao,
) {
    suspend fun clear() {
        searchHistoryDao.deleteAll()
    }

    /** The stored searches; mapping 8 makes each row a search with its filter. */
    fun observeAll(): Flow<Any?> = MappedFlow(searchHistoryDao.observeAll(), 8)

    /** Stores the search as the latest; a search already stored keeps its id (and pin). */
    @Suppress("UNCHECKED_CAST")
    suspend fun add(filter: Filter) {
        // Takes only the first emitted list, and falls back to 0 when no stored search has an
        // equal filter.
        val id = (observeAll().first() as List<Search>).firstOrNull { it.filter == filter }?.id ?: 0
        with(filter) {
            searchHistoryDao.insert(SearchHistoryEntity(id, System.currentTimeMillis(), query, sort, order, period, author, categories))
        }
    }

    suspend fun remove(id: Int) = searchHistoryDao.delete(id)
}
