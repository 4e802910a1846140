/*
 * Declares access to visited topics: a Flow of whole entities, a Flow of their ids alone, and
 * suspending insert and clear-all.
 */
package flow.database.dao

import flow.database.entity.VisitedTopicEntity
import kotlinx.coroutines.flow.Flow

/**
 * VisitedTopicDao_Impl implements it.
 */
interface VisitedTopicDao {
    fun observeAll(): Flow<List<VisitedTopicEntity>>

    fun observeIds(): Flow<List<String>>

    suspend fun insert(entity: VisitedTopicEntity)

    suspend fun deleteAll()
}
