/*
 * Turns a category id into a live model that follows the bookmarks.
 */
package flow.domain.usecase

import androidx.fragment.app.FragmentStore
import flow.data.api.repository.BookmarksRepository
import flow.models.forum.CategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ObserveCategoryModelUseCase(
    private val getCategoryUseCase: FragmentStore,
    private val bookmarksRepository: BookmarksRepository,
) {
    /** The category with its bookmark flag and new-topics count, following the bookmarks. */
    operator fun invoke(id: String): Flow<CategoryModel> = flow {
        // The lookup runs when collection starts. An unknown id fails the flow with
        // NoSuchElementException before any bookmark is read.
        val category = getCategoryUseCase(id) ?: throw NoSuchElementException("No category $id")
        // Each bookmarks change re-emits: the stored model when the category is bookmarked,
        // otherwise the category with flag false and count 0.
        emitAll(bookmarksRepository.observeBookmarks().map { bookmarks ->
            bookmarks.firstOrNull { it.category.id == id } ?: CategoryModel(category, false, 0)
        })
    }
}
