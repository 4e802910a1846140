/*
 * Describes the bookmark operations the app needs. These are reads by id or in full, flows of
 * rows, ids and newTopics, and inserts and deletes by id or all at once. BookmarkDao_Impl supplies
 * them.
 */
package flow.database.dao

import flow.database.entity.BookmarkEntity
import kotlinx.coroutines.flow.Flow

interface BookmarkDao {
    suspend fun getAll(): List<BookmarkEntity>

    fun observeAll(): Flow<List<BookmarkEntity>>

    suspend fun get(id: String): BookmarkEntity?

    fun observeIds(): Flow<List<String>>

    /** The newTopics column of every bookmark, one JSON array each. */
    fun observeNewTopics(): Flow<List<String>>

    suspend fun isBookmark(id: String): Boolean

    suspend fun insert(entity: BookmarkEntity)

    suspend fun deleteById(id: String)

    suspend fun deleteAll()
}
