/*
 * Adds or removes a search id in the favourite-search store, in the caller's coroutine context.
 */
package flow.domain.usecase

import flow.data.impl.repository.FavoriteSearchRepositoryImpl

/** classId 0 pins a past search, 1 unpins it. */
class PinSearchHistoryUseCase(
    private val favoriteSearchRepository: FavoriteSearchRepositoryImpl,
    private val classId: Int,
) {
    suspend operator fun invoke(id: Int) {
        // Any classId other than 0 removes.
        if (classId == 0) favoriteSearchRepository.add(id) else favoriteSearchRepository.remove(id)
    }
}
