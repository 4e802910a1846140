/*
 * Deletes a past search by id from the history and from the pinned set, in the caller's context.
 */
package flow.domain.usecase

import flow.data.impl.repository.FavoriteSearchRepositoryImpl
import flow.data.impl.repository.SearchHistoryRepositoryImpl

/** Drops a past search and its pin. */
class RemoveSearchHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepositoryImpl,
    private val favoriteSearchRepository: FavoriteSearchRepositoryImpl,
) {
    suspend operator fun invoke(id: Int) {
        searchHistoryRepository.remove(id)
        // Without this step a pin could outlive its search.
        favoriteSearchRepository.remove(id)
    }
}
