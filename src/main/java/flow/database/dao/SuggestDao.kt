/*
 * Declares the suggestion store: watch all suggestions, add one, or clear them all.
 */
package flow.database.dao

import flow.database.entity.SuggestEntity
import kotlinx.coroutines.flow.Flow

/**
 * SuggestDao_Impl implements it.
 */
interface SuggestDao {
    fun observeAll(): Flow<List<SuggestEntity>>

    suspend fun insert(entity: SuggestEntity)

    suspend fun deleteAll()
}
