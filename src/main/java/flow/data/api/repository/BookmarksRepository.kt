package flow.data.api.repository

import flow.models.forum.CategoryModel
import kotlinx.coroutines.flow.Flow

interface BookmarksRepository {
    fun observeBookmarks(): Flow<List<CategoryModel>>

    suspend fun clear()
}
