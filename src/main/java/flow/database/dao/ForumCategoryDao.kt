/*
 * Declares the forum-category store: a non-empty check, lookup by id, a full read, a batch insert
 * and clearing.
 */
package flow.database.dao

import flow.database.entity.ForumCategoryEntity

interface ForumCategoryDao {
    suspend fun isNotEmpty(): Boolean

    suspend fun get(id: String): ForumCategoryEntity?

    suspend fun getAll(): List<ForumCategoryEntity>

    suspend fun insertAll(entities: List<ForumCategoryEntity>)

    suspend fun deleteAll()
}
