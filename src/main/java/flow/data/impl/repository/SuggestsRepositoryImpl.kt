/*
 * Stores each search query in SuggestDao as a new row with id 0 and the current time, and reads
 * the queries back through MappedFlow.
 */
package flow.data.impl.repository

import flow.database.dao.SuggestDao
import flow.database.entity.SuggestEntity
import flow.main.MappedFlow
import kotlinx.coroutines.flow.Flow

class SuggestsRepositoryImpl(
    private val suggestDao: SuggestDao,
) {
    suspend fun clear() {
        suggestDao.deleteAll()
    }

    /** The stored queries, latest first. */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<List<String>> = MappedFlow(suggestDao.observeAll(), 9) as Flow<List<String>>

    suspend fun add(suggest: String) = suggestDao.insert(SuggestEntity(0, System.currentTimeMillis(), suggest))
}
