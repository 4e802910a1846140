/*
 * Lists what the favorite-search store offers: watch all rows, insert one, delete one by numeric
 * id, or clear the table.
 */
package flow.database.dao

import flow.database.entity.FavoriteSearchEntity
import kotlinx.coroutines.flow.Flow

interface FavoriteSearchDao {
    fun observeAll(): Flow<List<FavoriteSearchEntity>>

    suspend fun insert(entity: FavoriteSearchEntity)

    suspend fun delete(id: Int)

    suspend fun deleteAll()
}
