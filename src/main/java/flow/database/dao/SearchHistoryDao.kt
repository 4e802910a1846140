/*
 * Declares the search-history store: watch all entries, add one, remove one by numeric id, or
 * clear them all.
 */
package flow.database.dao

import flow.database.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * SearchHistoryDao_Impl implements it.
 */
interface SearchHistoryDao {
    fun observeAll(): Flow<List<SearchHistoryEntity>>

    suspend fun insert(entity: SearchHistoryEntity)

    suspend fun delete(id: Int)

    suspend fun deleteAll()
}
