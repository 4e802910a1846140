/*
 * A contract for bookmarked categories. They are observed as CategoryModel lists, and also read
 * and written back as raw BookmarkEntity rows through get, getAll and update.
 */
package flow.data.api.repository

import flow.database.entity.BookmarkEntity
import flow.models.forum.Category
import flow.models.forum.CategoryModel
import kotlinx.coroutines.flow.Flow

interface BookmarksRepository {
    fun observeBookmarks(): Flow<List<CategoryModel>>

    suspend fun clear()

    /** Bookmarks the category now, with no topics known yet. */
    suspend fun add(category: Category)

    suspend fun remove(id: String)

    suspend fun isBookmark(id: String): Boolean

    /** The ids of the new topics of every bookmark. */
    fun observeNewTopics(): Flow<List<String>>

    suspend fun getAll(): List<BookmarkEntity>

    suspend fun get(id: String): BookmarkEntity?

    suspend fun update(bookmark: BookmarkEntity)
}
