/*
 * Declares the FavoriteTopic store. It offers single, full and id-only reads; flows of all rows,
 * of ids and of updated ids; single and batch inserts; and deletes by id, by a list of ids, or all
 * at once.
 */
package flow.database.dao

import flow.database.entity.FavoriteTopicEntity
import kotlinx.coroutines.flow.Flow

interface FavoriteTopicDao {
    suspend fun get(id: String): FavoriteTopicEntity?

    suspend fun getAll(): List<FavoriteTopicEntity>

    suspend fun getAllIds(): List<String>

    fun observeAll(): Flow<List<FavoriteTopicEntity>>

    fun observeIds(): Flow<List<String>>

    fun observeUpdatedIds(): Flow<List<String>>

    suspend fun insert(entity: FavoriteTopicEntity)

    suspend fun insertAll(entities: List<FavoriteTopicEntity>)

    suspend fun delete(id: String)

    suspend fun deleteAll(ids: List<String>)

    suspend fun clearHasUpdates(id: String)

    suspend fun deleteAll()
}
