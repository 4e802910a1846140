/*
 * Backs BookmarksRepository with BookmarkDao. Observed lists go through MappedFlow, other reads
 * pass straight through, and each write is a single DAO call.
 */
package flow.data.impl.repository

import flow.data.api.repository.BookmarksRepository
import flow.database.dao.BookmarkDao
import flow.database.entity.BookmarkEntity
import flow.main.MappedFlow
import flow.models.forum.Category
import flow.models.forum.CategoryModel
import kotlinx.coroutines.flow.Flow

class BookmarksRepositoryImpl(
    private val bookmarkDao: BookmarkDao,
) : BookmarksRepository {
    // Mapping 4 turns each bookmark into its category with the count of its new topics.
    @Suppress("UNCHECKED_CAST")
    override fun observeBookmarks(): Flow<List<CategoryModel>> = MappedFlow(bookmarkDao.observeAll(), 4) as Flow<List<CategoryModel>>

    override suspend fun clear() {
        bookmarkDao.deleteAll()
    }

    override suspend fun add(category: Category) {
        // Keyed by category.id and stamped with the current time; both topic lists start empty.
        bookmarkDao.insert(BookmarkEntity(category.id, System.currentTimeMillis(), category, emptyList(), emptyList()))
    }

    override suspend fun remove(id: String) {
        bookmarkDao.deleteById(id)
    }

    override suspend fun isBookmark(id: String): Boolean = bookmarkDao.isBookmark(id)

    // Mapping 5 joins the JSON arrays of the newTopics column into one list.
    @Suppress("UNCHECKED_CAST")
    override fun observeNewTopics(): Flow<List<String>> = MappedFlow(bookmarkDao.observeNewTopics(), 5) as Flow<List<String>>

    override suspend fun getAll(): List<BookmarkEntity> = bookmarkDao.getAll()

    /**
     * Null when no bookmark has that id.
     */
    override suspend fun get(id: String): BookmarkEntity? = bookmarkDao.get(id)

    // A bookmark removed while a worker was updating it stays removed.
    override suspend fun update(bookmark: BookmarkEntity) {
        if (bookmarkDao.isBookmark(bookmark.id)) bookmarkDao.insert(bookmark)
    }
}
