package flow.data.impl.repository

import flow.data.api.repository.BookmarksRepository
import flow.database.dao.BookmarkDao
import flow.main.MappedFlow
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
}
